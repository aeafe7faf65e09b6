/*
 * Declares the one method Hilt's component calls to inject a SkillAssessmentHomeFragment's
 * dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface SkillAssessmentHomeFragment_GeneratedInjector {
  void injectSkillAssessmentHomeFragment(SkillAssessmentHomeFragment skillAssessmentHomeFragment);
}
