/*
 * Base type for the home screen binding. It exposes the bottom app bar, add button, search app bar
 * and search field, and holds the DashboardViewModel that HomeFragmentBindingImpl's setViewModel
 * stores.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollatro.passwd.ui.home.DashboardViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final BottomAppBar bottomAppBar;
    public final FloatingActionButton fab;
    public final AppBarLayout searchAppBar;
    public final EditText searchInput;
    public DashboardViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeFragmentBinding(Object bindingComponent, View root, BottomAppBar bottomAppBar, FloatingActionButton fab, AppBarLayout searchAppBar, EditText searchInput) {
        // The 1 reserves one observable field slot, which the implementation uses to watch the
        // view model's search query LiveData.
        super(bindingComponent, root, 1);
        this.bottomAppBar = bottomAppBar;
        this.fab = fab;
        this.searchAppBar = searchAppBar;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
