/*
 * Keeps an Account and the six text inputs of the entry edit layout in step in both directions.
 * Setting an entry marks bit 1 of dirtyFlags and requests a rebind. executeBindings then copies
 * the entry's six strings into the inputs, and on a full invalidation (bit 2) it also attaches one
 * InverseBindingListener per input, which writes edited text back into the matching Account field.
 * dirtyFlags is shared between setters and the binding pass, so every read or write of it is
 * synchronized on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;

import model.Account;

public final class EntryEditBindingImpl extends AbstractEntryEditBinding {

  /**
   * Starts at -1, with all bits set, until the constructor replaces it with 2; bit 1 means the
   * entry changed and bit 2 means everything, including listeners, must be rebound.
   */
  public long dirtyFlags = -1L;

  /**
   * Maps layout view ids that have no binding expression to their slots in the array built by
   * mapBindings; these slots follow 0 to 6, which hold the root container and the six bound
   * inputs.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.relativeLayout, 7);
    viewIdMap.put(R.id.back_button, 8);
    viewIdMap.put(R.id.new_password, 9);
    viewIdMap.put(R.id.share_button, 10);
    viewIdMap.put(R.id.delete_button, 11);
    viewIdMap.put(R.id.tilAccountName, 12);
    viewIdMap.put(R.id.tilUsername, 13);
    viewIdMap.put(R.id.tilPassword, 14);
    viewIdMap.put(R.id.tilWebsite, 15);
    viewIdMap.put(R.id.tilTags, 16);
    viewIdMap.put(R.id.tilNotes, 17);
    viewIdMap.put(R.id.startGuideline, 18);
    viewIdMap.put(R.id.endGuideline, 19);
    viewIdMap.put(R.id.topGuideline, 20);
    viewIdMap.put(R.id.btnSave, 21);
  }

  public EntryEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 is the slot count: the highest index used, 21 for the save button, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
  }

  private EntryEditBindingImpl(final DataBindingComponent _bindingComponent, View root,
      Object[] objs) {
    // Casts each slot to its widget type; the order must match the base constructor's parameters,
    // for example slot 2 is the password input and slot 14 the password layout.
    super(_bindingComponent, root, ((ImageView) objs[8]), ((FloatingActionButton) objs[21]), ((ImageView) objs[11]), ((TextInputEditText) objs[1]), ((TextInputEditText) objs[6]), ((TextInputEditText) objs[3]), ((TextInputEditText) objs[5]), ((TextInputEditText) objs[2]), ((TextInputEditText) objs[4]), ((TextView) objs[9]), ((ImageView) objs[10]), ((TextInputLayout) objs[14]));
    RelativeLayout relativeLayout = ((RelativeLayout) objs[7]);
    Guideline endGuideline = ((Guideline) objs[19]);
    Guideline startGuideline = ((Guideline) objs[18]);
    Guideline topGuideline = ((Guideline) objs[20]);
    TextInputLayout tilAccountName = ((TextInputLayout) objs[12]);
    TextInputLayout tilTags = ((TextInputLayout) objs[16]);
    TextInputLayout tilNotes = ((TextInputLayout) objs[17]);
    TextInputLayout tilPassword = ((TextInputLayout) objs[14]);
    TextInputLayout tilUsername = ((TextInputLayout) objs[13]);
    TextInputLayout tilWebsite = ((TextInputLayout) objs[15]);
    // Resets the tags on the bound inputs and the root container to null once mapping has read
    // them.
    this.accountNameInput.setTag((Object) null);
    this.usernameInput.setTag((Object) null);
    this.websiteInput.setTag((Object) null);
    this.tagsInput.setTag((Object) null);
    this.passwordInput.setTag((Object) null);
    this.notesInput.setTag((Object) null);
    ((CoordinatorLayout) objs[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Value 2 forces a full first pass that both copies text and attaches the watchers.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns bit 2 rather than ORing it in, so the next pass rebinds the text and reattaches
      // all six watchers.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    final long pendingDirtyFlags;
    synchronized (this) {
      // Takes and clears the flags under the lock, so a setEntry that arrives during this pass
      // marks a new rebind instead of being lost.
      pendingDirtyFlags = dirtyFlags;
      dirtyFlags = noFlags;
    }
    // Reads the entry once, so every field comes from the same object even if setEntry runs
    // meanwhile.
    final Account entry = this.entry;
    String username = null;
    String password = null;
    String notes = null;
    String accountName = null;
    String tags = null;
    String website = null;

    // Mask 3 matches either an entry change (1) or a full rebind (2); with a null entry the
    // strings stay null and all six inputs receive null below.
    if ((pendingDirtyFlags & 3) != noFlags && entry != null) {
      username = entry.username;
      password = entry.password;
      notes = entry.notes;
      accountName = entry.accountName;
      tags = entry.tags;
      website = entry.website;
    }
    if ((pendingDirtyFlags & 3) != noFlags) {
      /* DataBinding Method called */
      TextViewBindingAdapter.setText(accountNameInput, accountName);
      TextViewBindingAdapter.setText(usernameInput, username);
      TextViewBindingAdapter.setText(websiteInput, website);
      TextViewBindingAdapter.setText(tagsInput, tags);
      TextViewBindingAdapter.setText(passwordInput, password);
      TextViewBindingAdapter.setText(notesInput, notes);
    }
    /* DataBinding Listener Registry */
    if ((pendingDirtyFlags & 2) != noFlags) {
      // Watchers are attached only when bit 2 is set; for example, setEntry alone leaves the flags
      // at 1, and 1 & 2 is 0, so the text is refreshed without attaching listeners again.
      TextViewBindingAdapter.setTextWatcher(accountNameInput, null, null, null, accountNameWatcher);
      TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameWatcher);
      TextViewBindingAdapter.setTextWatcher(websiteInput, null, null, null, websiteWatcher);
      TextViewBindingAdapter.setTextWatcher(tagsInput, null, null, null, tagsWatcher);
      TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
      TextViewBindingAdapter.setTextWatcher(notesInput, null, null, null, notesWatcher);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the initial 2 before the first pass, means a rebind is still
      // due.
      if (dirtyFlags != noFlags) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 1 is accepted, and it goes through setEntry; any other id returns false so
    // the caller knows it was not handled.
    if (1 == variableId) {
      setEntry((Account) variable);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setEntry(@Nullable Account entry) {
    // Stores the entry before marking the flag, so the pass triggered by requestRebind reads the
    // new value.
    this.entry = entry;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    /* Notify that a property has changed */
    this.notifyPropertyChanged(1);
    this.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  /**
   * Writes the current notes text into the entry whenever the input changes; the other five
   * watchers follow the same pattern, and none stores anything while the entry is null.
   */
  private final class NotesWatcher implements InverseBindingListener {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(notesInput);
      Account entry = EntryEditBindingImpl.this.entry;
      if ((entry != null)) {
        entry.notes = text;
      }
    }
  }
  private final class PasswordWatcher implements InverseBindingListener {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(passwordInput);
      Account entry = EntryEditBindingImpl.this.entry;
      if ((entry != null)) {
        entry.password = text;
      }
    }
  }
  private final class TagsWatcher implements InverseBindingListener {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(tagsInput);
      Account entry = EntryEditBindingImpl.this.entry;
      if ((entry != null)) {
        entry.tags = text;
      }
    }
  }
  private final class WebsiteWatcher implements InverseBindingListener {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(websiteInput);
      Account entry = EntryEditBindingImpl.this.entry;
      if ((entry != null)) {
        entry.website = text;
      }
    }
  }
  private final class UsernameWatcher implements InverseBindingListener {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(usernameInput);
      Account entry = EntryEditBindingImpl.this.entry;
      if ((entry != null)) {
        entry.username = text;
      }
    }
  }
  private final class AccountNameWatcher implements InverseBindingListener {
    @Override
    public final void onChange() {
      String text = TextViewBindingAdapter.getTextString(accountNameInput);
      Account entry = EntryEditBindingImpl.this.entry;
      if ((entry != null)) {
        entry.accountName = text;
      }
    }
  }
  /**
   * One watcher per input, created once and passed to setTextWatcher on each full rebind.
   */
  public final AccountNameWatcher accountNameWatcher = new AccountNameWatcher();
  public final UsernameWatcher usernameWatcher = new UsernameWatcher();
  public final WebsiteWatcher websiteWatcher = new WebsiteWatcher();
  public final TagsWatcher tagsWatcher = new TagsWatcher();
  public final PasswordWatcher passwordWatcher = new PasswordWatcher();
  public final NotesWatcher notesWatcher = new NotesWatcher();
}
