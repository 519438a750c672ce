/*
 * Supplies SharedPreferences: get takes a Context from the held provider and hands it to the
 * static getSharedPre, which delegates to AppModule.INSTANCE; create only wraps the provider, so
 * no Context is fetched until get runs.
 */
package com.sollatro.passwd.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetSharedPreFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_GetSharedPreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return getSharedPre(contextProvider.get());
  }

  public static AppModule_GetSharedPreFactory create(Provider<Context> contextProvider) {
    return new AppModule_GetSharedPreFactory(contextProvider);
  }

  public static SharedPreferences getSharedPre(Context context) {
    // checkNotNullFromProvides throws on a null result instead of returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getSharedPre(context));
  }
}
