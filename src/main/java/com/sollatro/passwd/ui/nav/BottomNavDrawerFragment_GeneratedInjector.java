/*
 * Declares the one method through which a BottomNavDrawerFragment receives its injected
 * dependencies.
 */
package com.sollatro.passwd.ui.nav;

public interface BottomNavDrawerFragment_GeneratedInjector {
  void injectBottomNavDrawerFragment(BottomNavDrawerFragment bottomNavDrawerFragment);
}
