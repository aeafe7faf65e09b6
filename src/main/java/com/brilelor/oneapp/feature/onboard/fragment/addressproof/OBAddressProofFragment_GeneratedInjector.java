/*
 * Lets a Dagger component inject dependencies into an existing OBAddressProofFragment instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof;

public interface OBAddressProofFragment_GeneratedInjector {
  void injectOBAddressProofFragment(OBAddressProofFragment obAddressProofFragment);
}
