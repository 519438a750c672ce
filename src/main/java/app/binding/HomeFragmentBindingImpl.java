/*
 * Connects the home screen's search field to the view model's query LiveData in both directions.
 * Setting the view model, a change of the query value, or invalidateAll each set a bit in
 * dirtyFlags and lead to executeBindings. That pass re-registers the current query LiveData as
 * observed field 0 and copies its value into the field. Text typed into the field goes back
 * through viewModelCallback, which the first full rebind installs on the field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollatro.passwd.ui.home.DashboardViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
    /**
     * Maps the ids of views that have no binding expressions to their slots 2 to 6 in the array
     * mapBindings fills. Slot 0 is the root, and slot 1, the search field, is not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes edits of the search field back into the view model's search query
    public final InverseBindingListener viewModelCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If the view model or its query is null, the typed text is dropped rather than
            // stored.
            String text = TextViewBindingAdapter.getTextString(searchInput);
            DashboardViewModel viewModel = HomeFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> searchQuery = viewModel.getQuery();
                if (searchQuery != null) {
                    // Setting the value notifies the observer on slot 0, so executeBindings runs
                    // again and writes the same text back. TextViewBindingAdapter.setText leaves
                    // the field alone when the text is unchanged.
                    searchQuery.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 query value changed, 0x2 view model set, 0x4 full rebind.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(com.sollatro.passwd.R.id.top, 2);
        sViewsWithIds.put(com.sollatro.passwd.R.id.bottomAppBar, 3);
        sViewsWithIds.put(com.sollatro.passwd.R.id.searchAppBar, 4);
        sViewsWithIds.put(com.sollatro.passwd.R.id.bottom_nav_drawer, 5);
        sViewsWithIds.put(com.sollatro.passwd.R.id.btnAdd, 6);
    }
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomAppBar) bindings[3], (FloatingActionButton) bindings[6], (AppBarLayout) bindings[4], (EditText) bindings[1]);
        FragmentContainerView navDrawer = (FragmentContainerView) bindings[5];
        CoordinatorLayout top = (CoordinatorLayout) bindings[2];
        dirtyFlags = -1;
        ConstraintLayout privateName = (ConstraintLayout) bindings[0];
        privateName.setTag(null);
        searchInput.setTag(null);
        root.setTag(com.sollatro.passwd.R.id.dataBinding, this);
        synchronized(this) {
            // Only the full-rebind bit is set, so the first pass both fills the search field and
            // attaches the text watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DashboardViewModel viewModel = this.viewModel;
        long dirtyFlagsLocal = dirtyFlags & 0x7L;
        String concat = null;
        // Any of the three bits refreshes the query. With no view model, slot 0 is unregistered
        // and the field text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> searchQuery = null;
            if (viewModel != null) {
                searchQuery = viewModel.getQuery();
            }
            // observe the search query as local field 0
            // Slot 0 is changed only when the query is gone or is a different LiveData instance.
            // The same instance is left as it is.
            updateLiveDataRegistration(0, searchQuery);
            if (searchQuery != null) {
                concat = searchQuery.getValue();
            }
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, concat);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind. The three null arguments leave the before, on and
            // after text-change hooks unset, so only viewModelCallback reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, viewModelCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int index) {
        boolean isDirty = false;
        // Only slot 0, the query LiveData, is observed, so other slots report no change. Index 0
        // sets bit 0x1 so the next pass rereads the value.
        if (0 != localFieldId) {
            return false;
        }
        MutableLiveData<?> searchQuery = (MutableLiveData<?>) localFieldObject;
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                isDirty = true;
            }
        }
        return isDirty;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the view model; other ids return false.
        if (11 == variableId) {
            setViewModel( (DashboardViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
