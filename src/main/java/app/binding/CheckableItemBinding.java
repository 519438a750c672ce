/*
 * Base type for a checkable drawer menu row binding: it exposes the CheckedTextView and holds the
 * listener and NavMenuItem item that CheckableItemBindingImpl's setters store and then read when
 * binding and on click.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.sollatro.passwd.ui.nav.NavItem.NavMenuItem;
import com.sollatro.passwd.ui.nav.NavDrawerAdapter;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CheckedTextView checkedTextView;
    public NavDrawerAdapter.NavListener listener;
    public NavMenuItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableItemBinding(Object bindingComponent, View root, CheckedTextView checkedTextView) {
        // Passes 0 observable field slots, so item changes reach the view only through setItem,
        // never by observing the item itself.
        super(bindingComponent, root, 0);
        this.checkedTextView = checkedTextView;
    }

    public abstract void setListener(NavDrawerAdapter.NavListener listener);

    public abstract void setItem(NavMenuItem item);
}
