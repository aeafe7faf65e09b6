/*
 * Declares one method that injects dependencies into a KnowledgeBankFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments;

public interface KnowledgeBankFragment_GeneratedInjector {
  void injectKnowledgeBankFragment(KnowledgeBankFragment knowledgeBankFragment);
}
