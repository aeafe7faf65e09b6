/*
 * Declares the one method through which a component fills the injected fields of a
 * SelfLearningFragment.
 */
package com.brilelor.oneapp.feature.selflearning.home;

public interface SelfLearningFragment_GeneratedInjector {
  void injectSelfLearningFragment(SelfLearningFragment selfLearningFragment);
}
