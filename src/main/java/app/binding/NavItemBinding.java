/*
 * Base type for a drawer folder row binding. It exposes the title TextView and holds the listener
 * and NavEmailFolder item that NavItemBindingImpl's setters store and its click handler reads; it
 * observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sollatro.passwd.ui.nav.NavItem.NavEmailFolder;
import com.sollatro.passwd.ui.nav.NavDrawerAdapter;

public abstract class NavItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView title;
    public NavDrawerAdapter.NavListener listener;
    public NavEmailFolder item;

    static {
        DEFAULT_VALUE = 0;
    }

    public NavItemBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }

    public abstract void setItem(NavEmailFolder item);

    public abstract void setListener(NavDrawerAdapter.NavListener listener);
}
