/*
 * Base activity that wires Hilt into AppCompatActivity. Both constructors register an
 * InjectionCallback, which injects once the context becomes available. generatedComponent builds
 * the ActivityComponentManager on first use and reuses it after that. The default ViewModel
 * factory is wrapped by Hilt's activity factory, so Hilt-provided view models resolve.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the second check stops two threads that both saw null from
            // creating two managers.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public InjectableActivity(int layoutResID) {
        super(layoutResID);
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
