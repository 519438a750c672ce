/*
 * Supplies the app's AppDatabase: get pulls a Context from the held provider and passes it to the
 * static getDb, which asks AppModule.INSTANCE for the database.
 */
package com.sollatro.passwd.di.module;

import android.content.Context;

import com.sollatro.passwd.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDbFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_GetDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return getDb(contextProvider.get());
  }

  public static AppModule_GetDbFactory create(Provider<Context> contextProvider) {
    return new AppModule_GetDbFactory(contextProvider);
  }

  public static AppDatabase getDb(Context context) {
    // A null from AppModule throws here rather than reaching whoever asked for the database.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getDb(context));
  }
}
