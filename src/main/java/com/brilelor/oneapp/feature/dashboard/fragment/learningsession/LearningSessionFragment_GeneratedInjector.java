/*
 * Declares the call a Hilt component uses to fill a LearningSessionFragment's injected fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession;

// Injected by Hilt
public interface LearningSessionFragment_GeneratedInjector {
  void injectLearningSessionFragment(LearningSessionFragment learningSessionFragment);
}
