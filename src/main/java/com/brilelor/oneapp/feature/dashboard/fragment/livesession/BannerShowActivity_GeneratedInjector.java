/*
 * Declares the call a Hilt component uses to fill a BannerShowActivity's injected fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

// Injected by Hilt
public interface BannerShowActivity_GeneratedInjector {
  void injectBannerShowActivity(BannerShowActivity bannerShowActivity);
}
