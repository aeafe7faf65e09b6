/*
 * Declares the call a component uses to fill the fields of a WebViewFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
