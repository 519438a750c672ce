/*
 * Builds BottomNavViewModel instances: get draws an Application and an AppDatabase from the held
 * providers and hands them to newInstance. create just wraps the providers, so values are resolved
 * only when get runs.
 */
package com.sollatro.passwd.ui.nav;

import android.app.Application;

import com.sollatro.passwd.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavViewModel_Factory implements Factory<BottomNavViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDbProvider;

  public BottomNavViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDbProvider) {
    this.applicationProvider = applicationProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public BottomNavViewModel get() {
    // No caching: each call yields a new view model.
    return newInstance(applicationProvider.get(), appDbProvider.get());
  }

  public static BottomNavViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDbProvider) {
    return new BottomNavViewModel_Factory(applicationProvider, appDbProvider);
  }

  /**
   * Static entry for callers that already have both values; arguments go to the constructor in
   * order.
   */
  public static BottomNavViewModel newInstance(Application application, AppDatabase appDb) {
    return new BottomNavViewModel(application, appDb);
  }
}
