/*
 * Declares the method the DI component uses to fill an AuthActivity's injected members.
 */
package com.brilelor.oneapp.feature.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
