/*
 * Lets the component fill MainActivity's injected fields through the one method it implements.
 */
package com.sollatro.passwd;

public interface MainActivity_GeneratedInjector {
  /**
   * The component implements this to fill the activity's injected fields.
   */
  void injectMainActivity(MainActivity mainActivity);
}
