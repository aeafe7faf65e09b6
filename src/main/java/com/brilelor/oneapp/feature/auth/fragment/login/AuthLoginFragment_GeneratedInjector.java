/*
 * Declares the method the DI component uses to fill an AuthLoginFragment's injected members.
 */
package com.brilelor.oneapp.feature.auth.fragment.login;

public interface AuthLoginFragment_GeneratedInjector {
  void injectAuthLoginFragment(AuthLoginFragment authLoginFragment);
}
