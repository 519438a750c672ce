/*
 * Base fragment that gives the bottom navigation drawer fragment Hilt injection. Either onAttach
 * overload first wraps the host context once through inject(). On the first attach it then casts
 * the lazily built component to the drawer's injector and injects this fragment. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the plain one, so callers and
 * inflated views see the fragment's component. The injected flag and componentContext are shared
 * by both attach paths and getContext, and nothing here resets them.
 */
package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.sollatro.passwd.ui.nav.BottomNavDrawerFragment;
import com.sollatro.passwd.ui.nav.BottomNavDrawerFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper built once by inject() and kept for the fragment's lifetime, which is why a later
   * attach to a different activity is rejected.
   */
  public android.content.ContextWrapper componentContext;
  public boolean disableGetContext;
  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManager;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a context was already wrapped for another activity, since the wrapper and
    // component built for the first host would otherwise be reused.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    inject();
    // Both overloads can run for one attach, because the framework's onAttach(Context) forwards to
    // onAttach(Activity); this flag keeps injection to the first of them.
    if (!injected) {
      injected = true;
      BottomNavDrawerFragment_GeneratedInjector injector = (BottomNavDrawerFragment_GeneratedInjector) generatedComponent();
      // The cast checks that this is a BottomNavDrawerFragment.
      BottomNavDrawerFragment fragment = (BottomNavDrawerFragment) this;
      injector.injectBottomNavDrawerFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      BottomNavDrawerFragment_GeneratedInjector injector = (BottomNavDrawerFragment_GeneratedInjector) generatedComponent();

      // The cast checks that this is a BottomNavDrawerFragment.
      BottomNavDrawerFragment fragment = (BottomNavDrawerFragment) this;
      injector.injectBottomNavDrawerFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with a context wrapper that knows this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void inject() {
    // Wrap the context only once.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Read once alongside the wrapper; getContext uses it to decide whether a missing base
      // context still gets wrapped.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Without a base context there is no wrapped one either, unless that check is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    inject();
    return componentContext;
  }
}
