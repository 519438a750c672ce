/*
 * Builds backup workers by pairing runtime context and work parameters with a database and shared
 * preferences taken from stored providers.
 */
package com.sollatro.passwd.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.sollatro.passwd.AppDatabase;

import javax.inject.Provider;

public final class AutoBackupWorker_Factory {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> spProvider;

  public AutoBackupWorker_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> spProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.spProvider = spProvider;
  }

  /**
   * Each call asks both providers again, so whether workers share one database instance depends on
   * how those providers are scoped.
   */
  public AutoBackupWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, appDatabaseProvider.get(), spProvider.get());
  }

  public static AutoBackupWorker_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> spProvider) {
    return new AutoBackupWorker_Factory(appDatabaseProvider, spProvider);
  }

  /**
   * Bypasses the providers and passes all four arguments straight to the worker constructor in the
   * same order.
   */
  public static AutoBackupWorker newInstance(Context appContext, WorkerParameters params,
      AppDatabase appDatabase, SharedPreferences sp) {
    return new AutoBackupWorker(appContext, params, appDatabase, sp);
  }
}
