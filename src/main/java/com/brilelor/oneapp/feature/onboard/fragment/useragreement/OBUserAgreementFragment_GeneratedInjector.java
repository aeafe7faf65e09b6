/*
 * Declares the hook a Hilt component uses to fill an OBUserAgreementFragment's injected fields.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement;

public interface OBUserAgreementFragment_GeneratedInjector {
  void injectOBUserAgreementFragment(OBUserAgreementFragment oBUserAgreementFragment);
}
