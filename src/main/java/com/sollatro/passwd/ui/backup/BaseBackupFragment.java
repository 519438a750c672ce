package com.sollatro.passwd.ui.backup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.o_2;
import androidx.lifecycle.h0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Gives the backup fragment a component-backed context; injection runs once, from whichever attach
 * callback comes first.
 */
public abstract class BaseBackupFragment extends androidx.preference.b_2 implements p6.b_2 {
	public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
	public boolean contextWrapperRequired;
	public volatile f_2 componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object g() {
		// Double-checked locking: the lock creates a single f_2, and volatile publishes it fully
		// built to other threads.
		if(componentManager == null) {
			synchronized (componentLock) {
				if(componentManager == null) {
					componentManager = new f_2(this);
				}
			}
		}
		return componentManager.g();
	}

	public final void injectIfNeeded() {
		// Built once, on first use; later calls keep the same wrapper.
		if(fragmentContextWrapper == null) {
			Context context = super.n();
			fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
			contextWrapperRequired = k6.a_2.a(super.n());
		}
	}


	@Override
	public final Context n() {
		// Before attach this is null unless the wrapper was marked required.
		if(super.n() == null && !contextWrapperRequired) {
			return null;
		}
		injectIfNeeded();
		return fragmentContextWrapper;
	}

	@Override
	public final h0_2.b_2 l() {
		return m6.a_2.b(this, super.l());
	}

	@Override
	public final void G(Activity activity) {
		F = true;
		ViewComponentManager.FragmentContextWrapper contextWrapper = fragmentContextWrapper;
		// A second attach must be to the same activity the existing wrapper already wraps.
		o_2.t(contextWrapper == null || f_2.b(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		injectIfNeeded();
		// Both attach callbacks can run; the flag keeps injection to once.
		if (!injected) {
			injected = true;
			((BackupFragmentInjector) g()).inject((BackupActivity.BackupSettingsFragment) this);
		}
	}

	@Override
	public final void H(final Context activity) {
		super.H(activity);
		injectIfNeeded();
		if (!injected) {
			injected = true;
			((BackupFragmentInjector) g()).inject((BackupActivity.BackupSettingsFragment) this);
		}
	}

	@Override
	public final LayoutInflater M(Bundle savedInstanceState) {
		LayoutInflater inflater = super.M(savedInstanceState);
		// Views inflated here get a wrapper bound to this fragment as their context.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}
}
