/*
 * Roots the app's dependency graph. The component manager makes one AppComponent from this
 * Application, and WorkManager's configuration takes its worker factory from that same component.
 */
package com.sollatro.passwd;

import android.app.Application;

import androidx.work.Configuration;

import com.sollatro.passwd.di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Application, in the place of the one Hilt would generate: it holds the component that
 * Hilt's activity and fragment managers ask for, and gives WorkManager (started on demand) the
 * worker factory.
 */
public class PasswdApplication extends Application implements GeneratedComponentManager<Object>, Configuration.Provider {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // The cast holds because the manager's supplier only ever makes an AppComponent. Each call
        // builds a fresh worker factory over the same shared database and preferences.
        return new Configuration.Builder().setWorkerFactory(((AppComponent) generatedComponent()).workerFactory()).build();
    }
}
