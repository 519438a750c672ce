/*
 * Builds DetailViewModel instances: each get call pulls an Application, an AppDatabase and a
 * SharedPreferences from the three held providers and passes them to newInstance. create only
 * stores the providers, so nothing is resolved until get runs.
 */
package com.sollatro.passwd.ui.detail;

import android.app.Application;
import android.content.SharedPreferences;

import com.sollatro.passwd.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<SharedPreferences> spProvider;

  public DetailViewModel_Factory(Provider<Application> appProvider,
      Provider<AppDatabase> appDbProvider, Provider<SharedPreferences> spProvider) {
    this.appProvider = appProvider;
    this.appDbProvider = appDbProvider;
    this.spProvider = spProvider;
  }

  @Override
  public DetailViewModel get() {
    // A fresh view model is built on every call; nothing is cached here.
    return newInstance(appProvider.get(), appDbProvider.get(), spProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<Application> appProvider,
      Provider<AppDatabase> appDbProvider, Provider<SharedPreferences> spProvider) {
    return new DetailViewModel_Factory(appProvider, appDbProvider, spProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * providers; arguments go to the constructor in the same order.
   */
  public static DetailViewModel newInstance(Application app, AppDatabase appDb, SharedPreferences sp) {
    return new DetailViewModel(app, appDb, sp);
  }
}
