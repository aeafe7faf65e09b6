/*
 * Gives a Hilt component a method that injects the fields of an OBOTPVerifyFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify;

public interface OBOTPVerifyFragment_GeneratedInjector {
  void injectOBOTPVerifyFragment(OBOTPVerifyFragment fragment);
}
