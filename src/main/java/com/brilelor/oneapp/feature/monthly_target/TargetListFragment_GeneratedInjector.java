/*
 * Declares the call a component uses to inject a TargetListFragment.
 */
package com.brilelor.oneapp.feature.monthly_target;

public interface TargetListFragment_GeneratedInjector {
  void injectTargetListFragment(TargetListFragment targetListFragment);
}
