/*
 * Declares one method that fills a settings fragment's dependencies in place.
 */
package com.sollatro.passwd.ui.settings;

public interface MySettingsFragment_GeneratedInjector {
  void injectMySettingsFragment(MySettingsFragment mySettingsFragment);
}
