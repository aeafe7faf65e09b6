package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

/**
 * @generated
 */
public interface MyNetworkFragment_GeneratedInjector {
  /**
   * @generated
   */
  void injectMyNetworkFragment(
      MyNetworkFragment myNetworkFragment);
}
