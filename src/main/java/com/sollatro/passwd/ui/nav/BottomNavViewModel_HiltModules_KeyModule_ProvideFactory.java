/*
 * Exposes the BottomNavViewModel key string as a Factory: get and the static provide both call
 * KeyModule.provide and reject null, and create returns one shared instance.
 */
package com.sollatro.passwd.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomNavViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily on the first create call through class initialization.
   */
  private static final class InstanceHolder {
    private static final BottomNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomNavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
