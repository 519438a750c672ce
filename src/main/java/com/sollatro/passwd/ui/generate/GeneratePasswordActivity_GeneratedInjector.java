/*
 * Declares the one method through which a GeneratePasswordActivity receives its injected
 * dependencies.
 */
package com.sollatro.passwd.ui.generate;

public interface GeneratePasswordActivity_GeneratedInjector {
  void injectGeneratePasswordActivity(GeneratePasswordActivity generatePasswordActivity);
}
