/*
 * Gives a Hilt component a method that injects the fields of an OBUserKycVerificationFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc;

public interface OBUserKycVerificationFragment_GeneratedInjector {
  void injectOBUserKycVerificationFragment(OBUserKycVerificationFragment fragment);
}
