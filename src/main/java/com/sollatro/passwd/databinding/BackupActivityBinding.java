/*
 * Typed binding base for the backup screen's layout, exposing its settings frame and toolbar. Each
 * static inflate or bind call goes to ViewDataBinding, which builds the layout's concrete binding;
 * the result is then cast to this type. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.sollatro.passwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sollatro.passwd.R;

public abstract class BackupActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the two views passed in by the concrete binding after the base class records the
   * component, root and local field count.
   */
  protected BackupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settings, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BackupActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.backup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BackupActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.backup_activity, null, false, component);
  }

  @NonNull
  public static BackupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from the backup layout; the binding ViewDataBinding returns for
   * it is cast to this type.
   */
  @Deprecated
  public static BackupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackupActivityBinding)bind(component, view, R.layout.backup_activity);
  }
}
