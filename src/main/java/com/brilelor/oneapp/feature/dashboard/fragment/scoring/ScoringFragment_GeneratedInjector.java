/*
 * Declares the call through which Hilt fills in a ScoringFragment's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

public interface ScoringFragment_GeneratedInjector {
  void injectScoringFragment(ScoringFragment scoringFragment);
}
