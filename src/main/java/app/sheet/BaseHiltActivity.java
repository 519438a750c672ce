/*
 * Base activity that hooks into Hilt. The constructor registers ActivityInjectCallback, so
 * injection waits until the context is ready. generatedComponent lazily builds a single
 * ActivityComponentManager and returns its component. The default ViewModel factory is routed
 * through Hilt's activity factory.
 */
package app.sheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public boolean injected = false;

  /** Registers the listener that injects this activity. */
  public BaseHiltActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjectCallback(this));
  }

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once it is
    // set. The second check under componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
