/*
 * Provides the preference-fragment base that prepares Hilt injection for
 * BackupActivity.SettingsFragment. On attach it builds a context wrapper once, then injects the
 * fragment once through a lazily created component manager. getContext and the layout inflater
 * both hand out the wrapped context, so views and lookups see the injected scope.
 */
package com.sollatro.passwd.ui.backup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseBackupFragment extends androidx.preference.PreferenceFragmentCompat implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public android.content.ContextWrapper fragmentContextWrapper;
	public boolean contextWrapperRequired;
	/**
	 * volatile, so that the double-checked creation in generatedComponent makes a fully built
	 * manager visible to other threads; componentLock guards that creation.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set before injecting, so when both onAttach overloads run for one attach, the fragment is
	 * injected only once.
	 */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		if(componentManager == null) {
			synchronized (componentLock) {
				if(componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void injectIfNeeded() {
		// The wrapper is built on the first call only; later calls reuse it, so the fragment keeps
		// the same context for its whole life.
		if(fragmentContextWrapper == null) {
			Context context = super.getContext();
			fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			contextWrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}


	@Override
	public final Context getContext() {
		// When the base context is null and contextWrapperRequired is false, this returns null.
		// Otherwise it returns the cached wrapper, even while the fragment is detached.
		if(super.getContext() == null && !contextWrapperRequired) {
			return null;
		}
		injectIfNeeded();
		return fragmentContextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper contextWrapper = fragmentContextWrapper;
		// Throws IllegalStateException if an existing wrapper belongs to a different activity,
		// which happens when one fragment instance is attached to a second activity.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		injectIfNeeded();
		if (!injected) {
			injected = true;
			((BackupActivity_SettingsFragment_GeneratedInjector) generatedComponent()).injectBackupActivity_SettingsFragment((BackupActivity.SettingsFragment) this);
		}
	}

	@Override
	public final void onAttach(final Context activity) {
		super.onAttach(activity);
		injectIfNeeded();
		if (!injected) {
			injected = true;
			((BackupActivity_SettingsFragment_GeneratedInjector) generatedComponent()).injectBackupActivity_SettingsFragment((BackupActivity.SettingsFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater get the Hilt context wrapper as their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
