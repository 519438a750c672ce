/*
 * Base type for the navigation drawer layout binding. It exposes the foreground container,
 * recycler view and scrim view the implementation looks up, holds no variables and observes no
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NavDrawerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final View scrim;

    static {
        DEFAULT_VALUE = 0;
    }

    public NavDrawerBinding(Object bindingComponent, View root, FrameLayout container, RecyclerView recyclerView, View scrim) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrim = scrim;
    }
}
