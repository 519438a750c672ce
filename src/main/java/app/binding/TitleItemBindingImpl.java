/*
 * Binds a title row to the selectedItem inherited from NavHeaderBinding and shows that item's
 * title in titleText. setSelectedItem sets bit 0x1, and the constructor and invalidateAll set 0x2.
 * executeBindings clears both under the lock and writes the title whenever either was set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleItemBindingImpl extends NavHeaderBinding {
    public long dirtyFlags;
    public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1;
        titleText.setTag(null);
        root.setTag(com.sollatro.passwd.R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

        com.sollatro.passwd.ui.nav.NavItem.NavDivider item = selectedItem;
        String title = null;
        long dirtyFlagsLocal = dirtyFlags & 0x3L;
        // With a null item the title stays null and the text is cleared rather than left alone.
        // For example, flags 0x1 with no item give setText(titleText, null).
        if (dirtyFlagsLocal != 0) {
            if (item != null) {
                title = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
        boolean variableSet = true;
        // Variable id 6 is the selected item; other ids return false, and a value of another type
        // fails the cast.
        if (6 == variableId) {
            setSelectedItem( (com.sollatro.passwd.ui.nav.NavItem.NavDivider) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelectedItem(com.sollatro.passwd.ui.nav.NavItem.NavDivider SelectedItem) {
        this.selectedItem = SelectedItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
