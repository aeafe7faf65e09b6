/*
 * Declares the call a component uses to inject a TargetActivity.
 */
package com.brilelor.oneapp.feature.monthly_target;

public interface TargetActivity_GeneratedInjector {
  void injectTargetActivity(TargetActivity targetActivity);
}
