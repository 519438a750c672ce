/*
 * Typed binding base for the account detail fragment's layout. It exposes the six text fields and
 * their input layouts, the scroll view, the guidelines, the bottom app bar and the save button,
 * and it carries the AccountModel the fields show. The subclass in FragmentDetailBindingImpl fills
 * these fields from the inflated layout and implements setAccountData to refresh the text fields.
 * It also writes user edits back into the same model. The factories delegate to ViewDataBinding
 * with the detail layout's id and cast the result.
 */
package com.sollatro.passwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;
import com.sollatro.passwd.data.AccountModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etTag;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputEditText etWebsite;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tilAccountName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilTags;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextInputLayout tilWebsite;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected AccountModel mAccountData;

  /**
   * Receives the views the subclass has already resolved, in parameter order; every view field is
   * final, so a binding keeps the same views for its whole lifetime.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, FloatingActionButton btnSave, Guideline endGuideline,
      TextInputEditText etAccountName, TextInputEditText etNotes, TextInputEditText etPassword,
      TextInputEditText etTag, TextInputEditText etUsername, TextInputEditText etWebsite,
      NestedScrollView nestedScrollView, Guideline startGuideline, TextInputLayout tilAccountName,
      TextInputLayout tilNotes, TextInputLayout tilPassword, TextInputLayout tilTags,
      TextInputLayout tilUsername, TextInputLayout tilWebsite, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppBar = bottomAppBar;
    this.btnSave = btnSave;
    this.endGuideline = endGuideline;
    this.etAccountName = etAccountName;
    this.etNotes = etNotes;
    this.etPassword = etPassword;
    this.etTag = etTag;
    this.etUsername = etUsername;
    this.etWebsite = etWebsite;
    this.nestedScrollView = nestedScrollView;
    this.startGuideline = startGuideline;
    this.tilAccountName = tilAccountName;
    this.tilNotes = tilNotes;
    this.tilPassword = tilPassword;
    this.tilTags = tilTags;
    this.tilUsername = tilUsername;
    this.tilWebsite = tilWebsite;
    this.topGuideline = topGuideline;
  }

  /**
   * The implementation shown stores the model, marks it dirty, announces property 1 and schedules
   * a rebind; passing null causes the fields to be refreshed with null text.
   */
  public abstract void setAccountData(@Nullable AccountModel accountData);

  /**
   * Returns whatever was last passed to setAccountData, or null before any call.
   */
  @Nullable
  public AccountModel getAccountData() {
    return mAccountData;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the root.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of the detail layout; the binding ViewDataBinding produces
   * for it is cast to this type.
   */
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
