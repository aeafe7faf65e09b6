/*
 * Declares one method that injects dependencies into a KBSelectedCategoryFragment instance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments;

public interface KBSelectedCategoryFragment_GeneratedInjector {
  void injectKBSelectedCategoryFragment(
      KBSelectedCategoryFragment kBSelectedCategoryFragment);
}
