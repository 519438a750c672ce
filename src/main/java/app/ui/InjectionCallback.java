package app.ui;

import app.context.ContextAvailableListener;

import com.sollatro.passwd.ui.detail.DetailActivity;

/**
 * Runs injection for its activity when the context becomes available.
 */
public final class InjectionCallback implements ContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable() {
        InjectableActivity injectableActivity = this.activity;
        // Inject only once per activity instance
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ReadyCallback callback = (ReadyCallback) injectableActivity.generatedComponent();
            DetailActivity detailActivity = (DetailActivity) injectableActivity;
            callback.onReady();
        }
    }
}
