/*
 * Builds DashboardViewModel instances: each get call takes an Application and an AppDatabase from
 * the held providers and passes them to newInstance. create only stores the providers, so no value
 * is fetched before get.
 */
package com.sollatro.passwd.ui.home;

import android.app.Application;

import com.sollatro.passwd.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDbProvider;

  public DashboardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDbProvider) {
    this.applicationProvider = applicationProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Every call constructs a new view model; the factory keeps no instance.
    return newInstance(applicationProvider.get(), appDbProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> appDbProvider) {
    return new DashboardViewModel_Factory(applicationProvider, appDbProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand, in constructor order.
   */
  public static DashboardViewModel newInstance(Application application, AppDatabase appDb) {
    return new DashboardViewModel(application, appDb);
  }
}
