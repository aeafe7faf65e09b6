/*
 * Declares the hook through which DashBoardBounceBackFragment receives its injected dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback;

public interface DashBoardBounceBackFragment_GeneratedInjector {
  void injectDashBoardBounceBackFragment(DashBoardBounceBackFragment dashBoardBounceBackFragment);
}
