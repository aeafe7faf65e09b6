package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank;

/** The Hilt-generated component injector class for {@link KBBrightCovePlayerActivity}. */
public interface KBBrightCovePlayerActivity_GeneratedInjector {
  /**
   * Fills this activity's injected fields from the component that implements this interface.
   */
  void injectKBBrightCovePlayerActivity(KBBrightCovePlayerActivity kBBrightCovePlayerActivity);
}
