/*
 * Declares the method the DI component uses to fill an AuthOTPVerifyFragment's injected members.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify;

public interface AuthOTPVerifyFragment_GeneratedInjector {
  void injectAuthOTPVerifyFragment(AuthOTPVerifyFragment authOTPVerifyFragment);
}
