/*
 * Typed binding base for the bottom navigation drawer fragment's layout, holding its foreground
 * container, navigation list and scrim view. Every static factory delegates to ViewDataBinding
 * with the drawer layout's resource id and casts the result, so this class never constructs
 * itself. Overloads that lack a component use DataBindingUtil's default one, and the deprecated
 * overloads pass the caller's component straight through.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sollatro.passwd.R;

public abstract class FragmentBottomNavDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final View scrimView;

  /**
   * Called by the concrete binding once it has located the three views; the local field count goes
   * to the base class unchanged.
   */
  protected FragmentBottomNavDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout foregroundContainer, RecyclerView navRecyclerView,
      View scrimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundContainer = foregroundContainer;
    this.navRecyclerView = navRecyclerView;
    this.scrimView = scrimView;
  }

  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBottomNavDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_nav_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBottomNavDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_nav_drawer, null, false, component);
  }

  @NonNull
  public static FragmentBottomNavDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding returns for the drawer layout; the view should come
   * from that layout.
   */
  @Deprecated
  public static FragmentBottomNavDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomNavDrawerBinding)bind(component, view, R.layout.fragment_bottom_nav_drawer);
  }
}
