/*
 * Binds one checkable drawer menu row: the item supplies the row's text resource, checked state
 * and start icon, and a click on the row hands the current item to the listener. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under the lock and updates only what they cover. The click
 * listener is attached on the full rebind the constructor requests.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollatro.passwd.ui.nav.NavItem.NavMenuItem;
import com.sollatro.passwd.ui.nav.NavDrawerAdapter;

import com.sollatro.passwd.generated.callback.OnClickListener;
import app.util.DrawableUtils;

public final class CheckableItemBindingImpl extends CheckableItemBinding implements OnClickListener.Callback {
    public final OnClickListener mCallback1;
    /**
     * Pending-change bits: 0x1 item set, 0x2 listener set, 0x4 full rebind. Setters update them
     * under the object's lock so concurrent calls do not lose a bit.
     */
    public long mDirtyFlags;
    public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (CheckedTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.checkedTextView.setTag(null);
        root.setTag(com.sollatro.passwd.R.id.dataBinding, this);
        this.mCallback1 = new OnClickListener(this, 1);
        synchronized(this) {
            // Only the full-rebind bit is set, so the first pass attaches the click listener and
            // applies text, checked state and icon even before setItem is called.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setter running during the view
            // updates below sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NavMenuItem navMenuItem = this.item;
        // 0x5 keeps the item and full-rebind bits. A listener-only change gives 0x2 & 0x5 = 0 and
        // touches no view, because onClick reads the listener field at click time.
        long dirtyFlagsLocal = dirtyFlags & 0x5;
        int icon;
        boolean checked;
        int title;
        if (dirtyFlagsLocal != 0 && navMenuItem != null) {
            icon = navMenuItem.icon;
            checked = navMenuItem.checked;
            title = navMenuItem.titleRes;
        } else {
            icon = 0;
            title = 0;
            checked = false;
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.checkedTextView.setOnClickListener(this.mCallback1);
        }
        if (dirtyFlagsLocal != 0) {
            this.checkedTextView.setText(title);
            this.checkedTextView.setChecked(checked);
            // the icon goes to the start, the other sides get no drawable
            CheckedTextView view = this.checkedTextView;
            Drawable start = DrawableUtils.resolveDrawable(view.getContext(), icon);
            Drawable top = DrawableUtils.resolveDrawable(view.getContext(), null);
            Drawable end = DrawableUtils.resolveDrawable(view.getContext(), null);
            view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, DrawableUtils.resolveDrawable(view.getContext(), null));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        // Variable id 9 is the item and 8 the listener; other ids return false.
        if (9 == variableId) {
            setItem((NavMenuItem) variable);
        } else if (8 == variableId) {
            setListener((NavDrawerAdapter.NavListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListener(NavDrawerAdapter.NavListener listener) {
        this.listener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setItem(NavMenuItem navMenuItem) {
        this.item = navMenuItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void onClick(View view, int sourceId) {
        boolean callIf;
        NavMenuItem item = this.item;
        NavDrawerAdapter.NavListener listener = this.listener;
        callIf = false;
        // With no listener the click is ignored; otherwise the item is passed as it is, null if
        // setItem was never called.
        if (listener != null) {
            callIf = true;
        }
        if (callIf) {
            listener.onItemSelected(item);
        }
    }
}
