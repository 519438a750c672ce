/*
 * Connects the account detail layout to an AccountModel in both directions. Setting a model or
 * invalidating everything raises dirty flags and requests a rebind; executeBindings then copies
 * the model's title, username, password, site, tags and notes into the six edit texts. On passes
 * that follow invalidateAll, including the first, it also attaches text watchers. Their inverse
 * listeners copy each typed value back into the matching setter of the current model. The dirty
 * flags are shared between the setters and the binding pass and are always accessed under the
 * object's lock.
 */
package com.sollatro.passwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sollatro.passwd.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

  /**
   * There are no included layouts, so mapBindings has nothing to resolve from includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that carry no expressions to their slots in the bindings array; slots 0
   * to 6 are left for the root and the six edit texts, which mapBindings finds by their binding
   * tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 7);
    sViewsWithIds.put(R.id.tilAccountName, 8);
    sViewsWithIds.put(R.id.tilUsername, 9);
    sViewsWithIds.put(R.id.tilPassword, 10);
    sViewsWithIds.put(R.id.tilWebsite, 11);
    sViewsWithIds.put(R.id.tilTags, 12);
    sViewsWithIds.put(R.id.tilNotes, 13);
    sViewsWithIds.put(R.id.startGuideline, 14);
    sViewsWithIds.put(R.id.endGuideline, 15);
    sViewsWithIds.put(R.id.topGuideline, 16);
    sViewsWithIds.put(R.id.bottomAppBar, 17);
    sViewsWithIds.put(R.id.btnSave, 18);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etAccountNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field's current text and stores it as the title if a model is bound; with no
      // model the edit is not recorded. mAccountData is read once into a local, so the null check
      // and the call use the same object.
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountName);
      com.sollatro.passwd.data.AccountModel accountData = mAccountData;
      if (accountData != null) {
        accountData.setTitle(textString);
      }
    }
  };
  private InverseBindingListener etNotesandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same pattern as the title listener, sending the notes field's text to setNotes.
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNotes);
      com.sollatro.passwd.data.AccountModel accountData = mAccountData;
      if (accountData != null) {
        accountData.setNotes(textString);
      }
    }
  };
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
      com.sollatro.passwd.data.AccountModel accountData = mAccountData;
      if (accountData != null) {
        accountData.setPassword(textString);
      }
    }
  };
  private InverseBindingListener etTagandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTag);
      com.sollatro.passwd.data.AccountModel accountData = mAccountData;
      if (accountData != null) {
        accountData.setTags(textString);
      }
    }
  };
  private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
      com.sollatro.passwd.data.AccountModel accountData = mAccountData;
      if (accountData != null) {
        accountData.setUsername(textString);
      }
    }
  };
  private InverseBindingListener etWebsiteandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWebsite);
      com.sollatro.passwd.data.AccountModel accountData = mAccountData;
      if (accountData != null) {
        accountData.setSite(textString);
      }
    }
  };

  public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, one slot for each index from 0 to 18 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because this binding observes no observable fields; each slot is cast
    // to its view's type, for example slot 1 is the account name field and slot 6 the notes field.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[17]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        );
    // Clears the tags that mapBindings used to find these views.
    this.etAccountName.setTag(null);
    this.etNotes.setTag(null);
    this.etPassword.setTag(null);
    this.etTag.setTag(null);
    this.etUsername.setTag(null);
    this.etWebsite.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding can later return it from the
    // root view.
    setRootTag(root);
    // Runs after the all-ones initializer of mDirtyFlags and replaces it, so the first pending
    // pass carries only 0x2; that is enough, because both blocks in executeBindings test masks
    // that include 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the single flag that also
        // reattaches the text watchers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the account data, the same id setAccountData announces through
    // notifyPropertyChanged; any other id returns false, which tells the caller the variable was
    // not accepted.
    if (1 == variableId) {
      setAccountData((com.sollatro.passwd.data.AccountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountData(@Nullable com.sollatro.passwd.data.AccountModel AccountData) {
    this.mAccountData = AccountData;
    // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept; the next pass then refreshes
    // the texts and reattaches the watchers only if 0x2 is still set.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change to any property listeners before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Always false because this binding registers no observers on the model; edits made to an
   * AccountModel outside these fields reach the screen only after setAccountData or invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter that runs during this pass marks
    // the binding dirty again instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidTextTilAccountNameAndroidTextNull = null;
    java.lang.String androidTextTilNotesAndroidTextString = null;
    java.lang.String androidTextTilPasswordAndroidTextNull = null;
    java.lang.String androidTextTilTagsAndroidTextNull = null;
    java.lang.String androidTextTilUsernameAndroidTextNull = null;
    java.lang.String androidTextTilWebsiteAndroidTextNull = null;
    // Read once so that every getter call below uses the same model, even if setAccountData runs
    // in the meantime.
    com.sollatro.passwd.data.AccountModel accountData = mAccountData;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null, and the setText calls below pass
                // null to each field.
                if (accountData != null) {
                    // read accountData.notes
                    androidTextTilNotesAndroidTextString = accountData.getNotes();
                    // read accountData.username
                    androidTextTilUsernameAndroidTextNull = accountData.getUsername();
                    // read accountData.site
                    androidTextTilWebsiteAndroidTextNull = accountData.getSite();
                    // read accountData.title
                    androidTextTilAccountNameAndroidTextNull = accountData.getTitle();
                    // read accountData.tags
                    androidTextTilTagsAndroidTextNull = accountData.getTags();
                    // read accountData.password
                    androidTextTilPasswordAndroidTextNull = accountData.getPassword();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText returns early when the contents are unchanged, including
        // null on an empty field, so a rebind does not fire the watchers and push the same text
        // back into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, androidTextTilAccountNameAndroidTextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, androidTextTilNotesAndroidTextString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, androidTextTilPasswordAndroidTextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTag, androidTextTilTagsAndroidTextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, androidTextTilUsernameAndroidTextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWebsite, androidTextTilWebsiteAndroidTextNull);
    }
    // Runs only when 0x2 is set; for example, a first pass with flags 0x2 passes both tests (0x2 &
    // 0x3 and 0x2 & 0x2), while a later pass holding only 0x1 from setAccountData passes just the
    // text test.
    if ((dirtyFlags & 0x2L) != 0) {

        // Only the inverse listener is supplied, and it is notified on each text change to copy
        // the new text into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTagandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWebsite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWebsiteandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accountData
      flag 1 (0x2L): null
    flag mapping end*/
}
