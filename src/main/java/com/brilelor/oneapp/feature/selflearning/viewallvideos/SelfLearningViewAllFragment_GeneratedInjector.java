/*
 * Declares the hook through which a component injects fields into a SelfLearningViewAllFragment.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos;

public interface SelfLearningViewAllFragment_GeneratedInjector {
  void injectSelfLearningViewAllFragment(SelfLearningViewAllFragment selfLearningViewAllFragment);
}
