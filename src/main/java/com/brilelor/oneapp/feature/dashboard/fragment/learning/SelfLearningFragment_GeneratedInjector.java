/*
 * Declares the call a Hilt component uses to fill a SelfLearningFragment's injected fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learning;

// Injected by Hilt
public interface SelfLearningFragment_GeneratedInjector {
  void injectSelfLearningFragment(SelfLearningFragment selfLearningFragment);
}
