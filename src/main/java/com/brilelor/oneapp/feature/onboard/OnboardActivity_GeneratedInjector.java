/*
 * Declares the call a component uses to inject an OnboardActivity.
 */
package com.brilelor.oneapp.feature.onboard;

public interface OnboardActivity_GeneratedInjector {
  void injectOnboardActivity(OnboardActivity onboardActivity);
}
