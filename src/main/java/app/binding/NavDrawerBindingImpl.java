/*
 * Binds the navigation drawer layout, which has no variables or expressions. The constructor
 * resolves the root, scrim, foreground container and recycler view through mapBindings, and
 * executeBindings only clears the pending flag. The single bit 0x1 is set by the constructor and
 * by invalidateAll, so hasPendingBindings reports true until the scheduled pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class NavDrawerBindingImpl extends NavDrawerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    static {
        sViewsWithIds.put(com.sollatro.passwd.R.id.scrim_view, 1);
        sViewsWithIds.put(com.sollatro.passwd.R.id.foreground_container, 2);
        sViewsWithIds.put(com.sollatro.passwd.R.id.nav_recycler_view, 3);
    }
    public NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * bindings[0] is the root. Slots 1, 2 and 3 come from sViewsWithIds and reach the base as
     * scrim, container and recycler view; a view of another type at one of those ids makes its
     * cast throw.
     */
    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (RecyclerView) bindings[3], (View) bindings[1]);
        dirtyFlags = -1;
        CoordinatorLayout privateName = (CoordinatorLayout) bindings[0];
        privateName.setTag(null);
        root.setTag(com.sollatro.passwd.R.id.dataBinding, this);

        synchronized(this) {
            // Nothing is bound, so this bit only marks that one pass is due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
