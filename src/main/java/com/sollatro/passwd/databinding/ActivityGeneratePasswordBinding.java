/*
 * Wraps the generate-password screen's view tree and holds final, typed references to its refresh
 * button, four check boxes, length slider, password field and that field's input layout. Callers
 * either call inflate, which builds the layout and passes it to bind, or call bind on a view that
 * already holds this layout. bind resolves every child by id before it constructs the object, so a
 * binding either has all eight views or is never created.
 */
package com.sollatro.passwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;

public final class ActivityGeneratePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnRefresh;

  @NonNull
  public final MaterialCheckBox cbCapAlphabets;

  @NonNull
  public final MaterialCheckBox cbLowerAlphabets;

  @NonNull
  public final MaterialCheckBox cbNumbers;

  @NonNull
  public final MaterialCheckBox cbSymbols;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Slider sliderPasswordLength;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityGeneratePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnRefresh, @NonNull MaterialCheckBox cbCapAlphabets,
      @NonNull MaterialCheckBox cbLowerAlphabets, @NonNull MaterialCheckBox cbNumbers,
      @NonNull MaterialCheckBox cbSymbols, @NonNull TextInputEditText etPassword,
      @NonNull Slider sliderPasswordLength, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cbCapAlphabets = cbCapAlphabets;
    this.cbLowerAlphabets = cbLowerAlphabets;
    this.cbNumbers = cbNumbers;
    this.cbSymbols = cbSymbols;
    this.etPassword = etPassword;
    this.sliderPasswordLength = sliderPasswordLength;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityGeneratePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added afterwards when
    // attachToParent is true; a null parent in that case throws a NullPointerException from
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_generate_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the absent view; for
    // example, if cbNumbers is not found, the views found before it are dropped and the message
    // names the cbNumbers resource.
    missingId: {
      id = R.id.btnRefresh;
      FloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cbCapAlphabets;
      MaterialCheckBox cbCapAlphabets = ViewBindings.findChildViewById(rootView, id);
      if (cbCapAlphabets == null) {
        break missingId;
      }

      id = R.id.cbLowerAlphabets;
      MaterialCheckBox cbLowerAlphabets = ViewBindings.findChildViewById(rootView, id);
      if (cbLowerAlphabets == null) {
        break missingId;
      }

      id = R.id.cbNumbers;
      MaterialCheckBox cbNumbers = ViewBindings.findChildViewById(rootView, id);
      if (cbNumbers == null) {
        break missingId;
      }

      id = R.id.cbSymbols;
      MaterialCheckBox cbSymbols = ViewBindings.findChildViewById(rootView, id);
      if (cbSymbols == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.sliderPasswordLength;
      Slider sliderPasswordLength = ViewBindings.findChildViewById(rootView, id);
      if (sliderPasswordLength == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGeneratePasswordBinding((CoordinatorLayout) rootView, btnRefresh,
          cbCapAlphabets, cbLowerAlphabets, cbNumbers, cbSymbols, etPassword, sliderPasswordLength,
          tilPassword);
    }
    // Reached only through a break; turning the id into its resource name gives a readable message
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
