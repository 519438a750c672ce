/*
 * Shows one Account as a card whose title text is a single initial, whose subtitle is the account
 * name and whose value is the password. setVariable sets either the entry (flag 1) or the click
 * handler (flag 2), and invalidateAll sets flag 4. executeBindings fills the texts when flag 1 or
 * 4 is set and attaches the two click listeners only on flag 4. Clicks come back through onClick
 * carrying the selection number each listener was created with, and are passed to the current
 * handler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.sollatro.passwd.R;

import com.sollatro.passwd.generated.callback.OnClickListener;
import listener.ItemActionListener;
import kotlin.text.StringsKt;
import model.Account;

public final class ItemDetailBindingImpl extends ItemDetailBinding implements OnClickListener.Callback {

  public long dirtyFlags = -1L;

  public final CardView cardView;
  public final OnClickListener firstClickListener;
  public final OnClickListener secondClickListener;


  public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No view id map is passed, so mapBindings finds only the six tagged views: the root, card,
    // three texts and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemDetailBindingImpl(final DataBindingComponent _bindingComponent, View root,
      Object[] objs) {
    super(_bindingComponent, root, ((AppCompatImageView) objs[5]), ((MaterialTextView) objs[2]), ((TextView) objs[3]), ((TextView) objs[4]));
    this.iconView.setTag(null);
    ((ConstraintLayout) objs[0]).setTag(null);
    this.cardView = ((CardView) objs[1]);
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The numbers are the selection values handled in onClick: 2 on the icon calls onCopyClicked,
    // and 1 on the card calls onItemClick.
    firstClickListener = new OnClickListener(this, 2);
    secondClickListener = new OnClickListener(this, 1);
    synchronized (this) {
      // 4 forces a full first pass that sets both the texts and the click listeners.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    final long pendingDirtyFlags;
    synchronized (this) {
      // The flags are swapped out under the lock, so setters running at the same time mark a fresh
      // rebind.
      pendingDirtyFlags = dirtyFlags;
      dirtyFlags = 0L;
    }
    final Account entry = this.entry;
    String iconText = null;
    String subtitle = null;
    String value = null;

    // Mask 5 matches an entry change (1) or a full rebind (4); a handler change alone (2) fills no
    // text. With a null entry, all three texts are set to null.
    if ((pendingDirtyFlags & 5) != 0L && entry != null) {
      // First character of the first non-empty field, 'K' if there is none
      Character initial = null;
      if (entry.accountName != null) {
        initial = StringsKt.firstOrNull(entry.accountName);
      }
      if (initial == null && entry.password != null) {
        initial = StringsKt.firstOrNull(entry.password);
      }
      if (initial == null && entry.notes != null) {
        initial = StringsKt.firstOrNull(entry.notes);
      }
      if (initial == null && entry.username != null) {
        initial = StringsKt.firstOrNull(entry.username);
      }
      // For example, accountName "" and password "abc" give 'a'; if all four fields are null or
      // empty, the result is 'K'.
      final char iconChar = initial != null ? initial.charValue() : 'K';
      iconText = String.valueOf(iconChar);
      subtitle = entry.accountName;
      value = entry.password;
    }
    /* DataBinding Listener Registry */
    if ((pendingDirtyFlags & 4) != 0L) {
      // The listeners read the entry and handler at click time, so they only need attaching once
      // per full rebind.
      this.iconView.setOnClickListener(firstClickListener);
      this.cardView.setOnClickListener(secondClickListener);
    }
    if ((pendingDirtyFlags & 5) != 0L) {
      /* DataBinding Method called */
      TextViewBindingAdapter.setText(titleText, iconText);
      TextViewBindingAdapter.setText(subtitleText, subtitle);
      TextViewBindingAdapter.setText(valueText, value);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch(variableId) {
      case 5:
        // For id 5 the entry is set directly: bit 1 is marked and a rebind is requested.
        this.entry = (Account) variable;
        synchronized (this) {
          dirtyFlags |= 1;
        }
        /* Notify that a property has changed */
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
      case 3:
        // Id 3 goes to setClickHandler; any other id is reported as not handled.
        setClickHandler((ItemActionListener<Account>) variable);
        return true;
      default:
        return false;
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  public void setClickHandler(@Nullable ItemActionListener<Account> clickHandler) {
    // Bit 2 triggers a rebind but updates no view, since onClick reads clickHandler when the click
    // happens.
    this.clickHandler = clickHandler;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    /* Notify that a property has changed */
    this.notifyPropertyChanged(3);
    this.requestRebind();
  }

  @Override
  public void onClick(View view, int selection) {
    final Account _item;
    final ItemActionListener<Account> _clickHandler;
    switch(selection) {
      case 1: {
        // Card click: passes the view and the current entry to onItemClick; nothing happens while
        // no handler is set.
        _item = this.entry;
        _clickHandler = this.clickHandler;
        boolean hasClickHandler = (_clickHandler) != (null);
        if (hasClickHandler) {
          _clickHandler.onItemClick(view, _item);
        }
        break;
      }
      case 2: {
        // Icon click: passes the current entry, which may be null, to onCopyClicked.
        _item = this.entry;
        _clickHandler = this.clickHandler;
        boolean hasClickHandler = (_clickHandler) != (null);
        if (hasClickHandler) {
          _clickHandler.onCopyClicked(_item);
        }
        break;
      }
      default: break;
    }
  }
}
