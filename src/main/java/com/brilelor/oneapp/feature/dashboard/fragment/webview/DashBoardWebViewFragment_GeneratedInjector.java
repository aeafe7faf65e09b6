/*
 * Declares the call a component uses to fill the fields of a DashBoardWebViewFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview;

public interface DashBoardWebViewFragment_GeneratedInjector {
  void injectDashBoardWebViewFragment(DashBoardWebViewFragment dashBoardWebViewFragment);
}
