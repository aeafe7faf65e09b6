/*
 * Lets a Dagger component inject dependencies into an existing OBAddressFragment instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address;

public interface OBAddressFragment_GeneratedInjector {
  void injectOBAddressFragment(OBAddressFragment obAddressFragment);
}
