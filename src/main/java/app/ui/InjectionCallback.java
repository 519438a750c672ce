/*
 * Injects the DetailActivity's dependencies when its context becomes available. It reads the
 * activity's generated component, casts it to the DetailActivity injector, and injects into the
 * activity cast to DetailActivity. Any InjectableActivity that is not a DetailActivity fails with
 * a ClassCastException here.
 */
package app.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sollatro.passwd.ui.detail.DetailActivity;
import com.sollatro.passwd.ui.detail.DetailActivity_GeneratedInjector;

public final class InjectionCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity injectableActivity = this.activity;
        // Inject only once per activity instance
        if (!injectableActivity.injected) {
            // The flag is set before injecting, so a repeated context callback, or a throw during
            // injection, never causes a second attempt.
            injectableActivity.injected = true;
            DetailActivity_GeneratedInjector callback = (DetailActivity_GeneratedInjector) injectableActivity.generatedComponent();
            DetailActivity detailActivity = (DetailActivity) injectableActivity;
            callback.injectDetailActivity(detailActivity);
        }
    }
}
