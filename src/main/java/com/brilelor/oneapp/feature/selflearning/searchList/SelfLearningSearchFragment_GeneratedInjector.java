/*
 * Declares the one method through which a component fills the injected fields of a
 * SelfLearningSearchFragment.
 */
package com.brilelor.oneapp.feature.selflearning.searchList;

public interface SelfLearningSearchFragment_GeneratedInjector {
  void injectSelfLearningSearchFragment(SelfLearningSearchFragment selfLearningSearchFragment);
}
