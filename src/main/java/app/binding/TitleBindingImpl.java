/*
 * Binds a layout made of a root and three text views mapped by id, with no binding expressions.
 * The view in slot 3 becomes titleText, and the single pass the binding schedules only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sollatro.passwd.R;

public final class TitleBindingImpl extends TitleBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 follow the root in slot 0, hence the count of 4 passed to mapBindings.
        viewIdMap.put(com.sollatro.passwd.R.id.txtTitle, 1);
        viewIdMap.put(com.sollatro.passwd.R.id.txtMessage, 2);
        viewIdMap.put(com.sollatro.passwd.R.id.txtCode, 3);
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TitleBindingImpl(final DataBindingComponent _bindingComponent, View root, Object[] objs) {
        super(_bindingComponent, root, ((TextView) objs[3]));
        TextView txtMessage = ((TextView) objs[2]);
        TextView txtTitle = ((TextView) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero until the first executeBindings, so hasPendingBindings reports true before
            // then.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = noFlags;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != noFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }
}
