/*
 * Declares the call a Hilt component uses to fill a LiveSessionFragment's injected fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

// Injected by Hilt
public interface LiveSessionFragment_GeneratedInjector {
  void injectLiveSessionFragment(LiveSessionFragment liveSessionFragment);
}
