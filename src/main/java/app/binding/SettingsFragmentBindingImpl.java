/*
 * Binds the settings screen layout, which has no variables. It resolves the included toolbar and a
 * settings container through mapBindings and hands only the toolbar to the base. executeBindings
 * merely clears the 0x1 bit that the constructor and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    static {
        sViewsWithIds.put(com.sollatro.passwd.R.id.include, 1);
        sViewsWithIds.put(com.sollatro.passwd.R.id.settings, 2);
    }
    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the include. When it is present it is wrapped by ToolbarBinding.bind, which
        // throws if either toolbar child is missing; when it is absent the toolbar field is null.
        super(bindingComponent, root, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null);
        FrameLayout settings = (FrameLayout) bindings[2];
        dirtyFlags = -1;
        ConstraintLayout privateName = (ConstraintLayout) bindings[0];
        privateName.setTag(null);
        root.setTag(com.sollatro.passwd.R.id.dataBinding, this);

        synchronized(this) {
            // There are no expressions, so this bit only makes hasPendingBindings true until one
            // pass runs.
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
