/*
 * Gives typed access to a progress button's views. bind finds them under a root view and throws
 * when one is absent, while the constructor takes views that were already found.
 */
package com.sollatro.passwd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollatro.passwd.R;

/**
 * View binding of the progress button include (progress_button: the container, its label and its
 * progress bar), and of the progress animation include (the root, its animation and its text) when
 * built with the constructor.
 */
public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public final View progressBar;

  public final View container;

  public final View label;

  public ProgressButtonBinding(@NonNull View rootView, View progressBar, View container, View label) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception below names the view that was missing.
    // For example, when buttonProgress is found but buttonText is not, the message names
    // buttonText.
    int id = R.id.buttonProgress;
    View buttonProgress = ViewBindings.findChildViewById(rootView, id);
    if (buttonProgress != null) {
      id = R.id.buttonText;
      View buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText != null) {
        // The root itself serves as the container, so container and getRoot return the same view.
        return new ProgressButtonBinding(rootView, buttonProgress, rootView, buttonText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
