package app.sheet;

import androidx.lifecycle.h0_2;

import component.ComponentManager;
import viewmodel.ViewModelFactories;

/**
 * Activity base that builds its component lazily; injection runs through the listener registered
 * in the constructor.
 */
public abstract class BaseHiltActivity extends androidx.appcompat.app.e_2 implements ComponentManager {
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public boolean injected = false;

  /** Registers the listener that injects this activity. */
  public BaseHiltActivity() {
    super();
    C(new ActivityInjectCallback(this));
  }

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the manager only once across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.g();
  }

  @Override
  public final h0_2.b_2 l() {
    return ViewModelFactories.getActivityFactory(this, super.l());
  }
}
