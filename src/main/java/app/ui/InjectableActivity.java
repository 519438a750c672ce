package app.ui;

import androidx.appcompat.app.e_2;
import androidx.lifecycle.h0_2;

import app.component.ComponentManager;
import app.factories.ViewModelFactories;

/**
 * Base activity that registers its injection callback in both constructors and builds its
 * component lazily.
 */
public abstract class InjectableActivity extends e_2 implements ComponentManager {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        C(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure only one component manager is created, even when
        // calls race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.g();
    }

    public InjectableActivity(int layoutResID) {
        super(layoutResID);
        C(new InjectionCallback(this));
    }

    @Override
    public final h0_2.b_2 l() {
        return ViewModelFactories.create(this, super.l());
    }
}
