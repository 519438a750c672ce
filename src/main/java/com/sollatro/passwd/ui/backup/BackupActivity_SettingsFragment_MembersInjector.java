/*
 * Fills the sp and appDb fields of a BackupActivity.SettingsFragment: injectMembers fetches one
 * SharedPreferences and one AppDatabase from the held providers and writes each through its static
 * setter. The setters can also be called directly with values already in hand.
 */
package com.sollatro.passwd.ui.backup;

import android.content.SharedPreferences;

import com.sollatro.passwd.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupActivity_SettingsFragment_MembersInjector implements MembersInjector<BackupActivity.SettingsFragment> {
  private final Provider<SharedPreferences> spProvider;

  private final Provider<AppDatabase> appDbProvider;

  public BackupActivity_SettingsFragment_MembersInjector(Provider<SharedPreferences> spProvider,
      Provider<AppDatabase> appDbProvider) {
    this.spProvider = spProvider;
    this.appDbProvider = appDbProvider;
  }

  public static MembersInjector<BackupActivity.SettingsFragment> create(
      Provider<SharedPreferences> spProvider, Provider<AppDatabase> appDbProvider) {
    return new BackupActivity_SettingsFragment_MembersInjector(spProvider, appDbProvider);
  }

  @Override
  public void injectMembers(BackupActivity.SettingsFragment instance) {
    // Each injectMembers call asks both providers again, so whether two fragments share an
    // instance depends on how those providers are scoped.
    injectSp(instance, spProvider.get());
    injectAppDb(instance, appDbProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's sp field must be reachable from this package.
   */
  public static void injectSp(BackupActivity.SettingsFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectAppDb(BackupActivity.SettingsFragment instance, AppDatabase appDb) {
    instance.appDb = appDb;
  }
}
