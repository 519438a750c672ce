/*
 * Supplies a Hilt fragment component to HomeFragment without any injected fields. The component
 * manager is made on the first request. Once a host is attached, the fragment's context becomes a
 * wrapper that carries the component, and layout inflaters are cloned onto such a wrapper. An
 * attach must therefore come before getContext can return the wrapper.
 */
package homebase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of HomeFragment, in the place of the Hilt_ class Hilt would generate: the fragment holds
 * its fragment component, its context is the component's wrapper (HomeFragment starts activities from
 * it) and its view models come from the app's component. HomeFragment has no injected fields.
 */
public abstract class BaseHomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * componentLock and the volatile componentManager let generatedComponent create the manager at
     * most once across threads.
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second, inside the lock,
        // stops two racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is made only on the first call and later calls keep it, which the check
            // in onAttach relies on.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The get-context-fix setting is read from the same host context and then fixed
            // together with the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the activity that the stored wrapper belongs to;
        // otherwise checkState throws with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, and null is returned rather than the old
        // wrapper unless the fix is off. With the fix off, the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that carries the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models that Hilt does not provide still
        // come from the fragment's own factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
