/*
 * Declares the one method through which a HomeFragment receives its injected dependencies.
 */
package com.sollatro.passwd.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
