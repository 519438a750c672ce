/*
 * Binds the key phrase restore layout, which has no binding expressions. It maps the root and four
 * views by id, keeps only the key phrase input, registers itself on the root and requests one pass
 * that just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;

public final class KeyPhraseBindingImpl extends KeyPhraseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 follow the root in slot 0, so mapBindings below gets a count of 5; slot 4
        // is the input handed to the base class.
        viewIdMap.put(com.sollatro.passwd.R.id.txtTitle, 1);
        viewIdMap.put(com.sollatro.passwd.R.id.txtMessage, 2);
        viewIdMap.put(com.sollatro.passwd.R.id.tilKeyPhrase, 3);
        viewIdMap.put(com.sollatro.passwd.R.id.etKeyPhrase, 4);
    }

    public KeyPhraseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private KeyPhraseBindingImpl(final DataBindingComponent _bindingComponent, View root, Object[] objs) {
        super(_bindingComponent, root, ((TextInputEditText) objs[4]));
        TextInputLayout tilKeyPhrase = ((TextInputLayout) objs[3]);
        TextView txtMessage = ((TextView) objs[2]);
        TextView txtTitle = ((TextView) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks the single pending pass; executeBindings resets it to zero and binds
            // nothing.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }
}
