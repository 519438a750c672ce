/*
 * Binds one drawer folder row: the item's category string becomes the title text, and a click on
 * the title passes the current item to the listener's onFolderSelected. Setters record bits in
 * dirtyFlags and call requestRebind. executeBindings takes and clears the bits under the lock and
 * rewrites the text only when the item or a full rebind is pending. The click callback is attached
 * on the full rebind started by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollatro.passwd.ui.nav.NavItem.NavEmailFolder;
import com.sollatro.passwd.ui.nav.NavDrawerAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sollatro.passwd.generated.callback.OnClickListener;

public final class NavItemBindingImpl extends NavItemBinding implements OnClickListener.Callback {
    public final OnClickListener mCallback1;
    /**
     * Bits: 0x1 listener set, 0x2 item set, 0x4 full rebind. This is the reverse of the checkable
     * row, where 0x1 is the item.
     */
    public long dirtyFlags;
    public NavItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1;
        title.setTag(null);
        root.setTag(com.sollatro.passwd.R.id.dataBinding, this);
        mCallback1 = new OnClickListener(this, 1);
        synchronized(this) {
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

        NavEmailFolder item = this.item;
        String category = null;
        // 0x6 keeps the item and full-rebind bits. A listener-only change gives 0x1 & 0x6 = 0, so
        // the text is kept; a null item with 0x2 set writes null text.
        long dirtyFlagsLocal = dirtyFlags & 0x6L;
        if (dirtyFlagsLocal != 0) {
            if (item != null) {
                category = item.category;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            OnClickListener mCallback = this.mCallback1;
            this.title.setOnClickListener(mCallback);
        }
        if (dirtyFlagsLocal != 0) {
            TextViewBindingAdapter.setText(this.title, category);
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
        // Listener id 8 matches the checkable row's, but the item here is id 7, not 9; other ids
        // return false.
        if (8 == variableId) {
            setListener( (NavDrawerAdapter.NavListener) variable);
        } else
        if (7 == variableId) {
            setItem( (NavEmailFolder) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(NavEmailFolder Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setListener(NavDrawerAdapter.NavListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void onClick(View view, int sourceId) {

        NavDrawerAdapter.NavListener listener = this.listener;
        NavEmailFolder item = this.item;

        boolean callIf = false;
        if (listener != null) {
            callIf = true;
        }
        // The item is read at click time and passed even if null; with no listener the click does
        // nothing.
        if (callIf) {
            listener.onFolderSelected(item);
        }
    }
}
