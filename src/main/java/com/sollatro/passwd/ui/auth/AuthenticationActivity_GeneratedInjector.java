/*
 * Declares the one method through which an AuthenticationActivity receives its injected
 * dependencies.
 */
package com.sollatro.passwd.ui.auth;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
