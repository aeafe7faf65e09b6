/*
 * Declares the call a Hilt component uses to fill a LiveSessionDetailsActivity's injected fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

// Injected by Hilt
public interface LiveSessionDetailsActivity_GeneratedInjector {
  void injectLiveSessionDetailsActivity(LiveSessionDetailsActivity liveSessionDetailsActivity);
}
