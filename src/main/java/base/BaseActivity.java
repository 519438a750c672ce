/*
 * Supplies the activity-scoped dependency component lazily and sends view-model creation through
 * it. generatedComponent builds one ActivityComponentManager on its first call and reuses it for
 * the activity's life. The view-model factory wraps the platform default, so Hilt view models come
 * from the component and other view models still use the default.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the activities that extend it (BackupActivity, SettingsActivity, CardDetailActivity),
 * in the place of the Hilt_ classes Hilt would generate: the activity holds its activity component,
 * so that its Hilt fragments are injected and its view models come from the app's component. None
 * of these activities has injected fields of its own.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    /**
     * volatile makes the manager written inside the lock visible to threads that read it outside
     * the lock, so the unlocked null check sees a fully built object.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
