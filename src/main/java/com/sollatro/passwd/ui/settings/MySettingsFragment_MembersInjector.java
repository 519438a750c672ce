/*
 * Injects a database and shared preferences into an existing settings fragment by assigning its
 * fields directly. The two providers are stored at construction and queried on every injectMembers
 * call, so each injection asks them afresh. The static injectors let callers set one field from a
 * ready value without any provider.
 */
package com.sollatro.passwd.ui.settings;

import android.content.SharedPreferences;

import com.sollatro.passwd.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingsFragment_MembersInjector implements MembersInjector<MySettingsFragment> {
  private final Provider<AppDatabase> appDbProvider;

  private final Provider<SharedPreferences> spProvider;

  public MySettingsFragment_MembersInjector(Provider<AppDatabase> appDbProvider,
      Provider<SharedPreferences> spProvider) {
    this.appDbProvider = appDbProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<MySettingsFragment> create(Provider<AppDatabase> appDbProvider,
      Provider<SharedPreferences> spProvider) {
    return new MySettingsFragment_MembersInjector(appDbProvider, spProvider);
  }

  @Override
  public void injectMembers(MySettingsFragment instance) {
    injectAppDb(instance, appDbProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must not be private and must be reachable
   * from this package.
   */
  public static void injectAppDb(MySettingsFragment instance, AppDatabase appDb) {
    instance.appDb = appDb;
  }

  public static void injectSp(MySettingsFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
