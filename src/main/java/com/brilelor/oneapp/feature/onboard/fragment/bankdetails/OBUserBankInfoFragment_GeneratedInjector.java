/*
 * Lets a Dagger component inject dependencies into an existing OBUserBankInfoFragment instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails;

public interface OBUserBankInfoFragment_GeneratedInjector {
  void injectOBUserBankInfoFragment(OBUserBankInfoFragment obUserBankInfoFragment);
}
