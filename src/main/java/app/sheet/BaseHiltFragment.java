package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.h0_2;

import check.ContextCheck;
import component.ComponentManager;
import viewmodel.ViewModelFactories;

import com.sollatro.passwd.ui.nav.BottomNavDrawerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Fragment base that builds its component lazily and injects itself once, from whichever attach
 * overload runs first.
 */
public abstract class BaseHiltFragment extends o_2 implements ComponentManager {
  public ViewComponentManager$FragmentContextWrapper componentContext;
  public boolean disableGetContext;
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public boolean injected = false;

  @Override
  public final void G(Activity activity) {
    F = true;
    // A second attach must match the context already wrapped, so a retained fragment attached
    // again elsewhere fails here.
    androidx.activity.o_2.t(
        componentContext == null
            || dagger.hilt.android.internal.managers.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    inject();
    // Both attach overloads reach this point; the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      GeneratedFragmentInjector injector = (GeneratedFragmentInjector) generatedComponent();
      // The cast checks that this is a BottomNavDrawerFragment.
      BottomNavDrawerFragment fragment = (BottomNavDrawerFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final void H(Context context) {
    super.H(context);
    inject();
    if (!injected) {
      injected = true;
      GeneratedFragmentInjector injector = (GeneratedFragmentInjector) generatedComponent();

      // The cast checks that this is a BottomNavDrawerFragment.
      BottomNavDrawerFragment fragment = (BottomNavDrawerFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M(savedInstanceState);
    // Inflate views with a context wrapper that knows this fragment.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.g();
  }

  public final void inject() {
    // Wrap the context only once.
    if (componentContext == null) {
      Context context = super.n();
      componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
      // The check reads the base context only when the wrapper is first made, not on later calls.
      disableGetContext = ContextCheck.shouldDisableGetContext(super.n());
    }
  }

  @Override
  public final h0_2.b_2 l() {
    // Wraps the default view model factory from the superclass.
    return ViewModelFactories.getFragmentFactory(this, super.l());
  }

  @Override
  public final Context n() {
    // Without a base context there is no wrapped one either, unless that check is disabled.
    if (super.n() == null && !disableGetContext) {
      return null;
    }
    inject();
    return componentContext;
  }
}
