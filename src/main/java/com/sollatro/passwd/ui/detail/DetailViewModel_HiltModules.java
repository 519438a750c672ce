/*
 * Registers DetailViewModel by string key: BindsModule maps the key to the view model in a
 * ViewModel map, and KeyModule adds the same key to a string set.
 */
package com.sollatro.passwd.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sollatro.passwd.ui.detail.DetailViewModel")
    public abstract ViewModel binds(DetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds so the set entry matches the map entry.
      return "com.sollatro.passwd.ui.detail.DetailViewModel";
    }
  }
}
