package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

/**
 * @generated
 */
public interface MyNetworkNativeFragment_GeneratedInjector {
  /**
   * @generated
   */
  void injectMyNetworkNativeFragment(
      MyNetworkNativeFragment myNetworkNativeFragment);
}
