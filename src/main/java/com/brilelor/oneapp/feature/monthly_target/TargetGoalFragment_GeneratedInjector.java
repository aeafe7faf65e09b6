/*
 * Declares the call a component uses to inject a TargetGoalFragment.
 */
package com.brilelor.oneapp.feature.monthly_target;

public interface TargetGoalFragment_GeneratedInjector {
  void injectTargetGoalFragment(TargetGoalFragment targetGoalFragment);
}
