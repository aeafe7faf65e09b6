/*
 * Declares one method that injects dependencies into a KBSearchCategoryFragment instance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments;

public interface KBSearchCategoryFragment_GeneratedInjector {
  void injectKBSearchCategoryFragment(
      KBSearchCategoryFragment kBSearchCategoryFragment);
}
