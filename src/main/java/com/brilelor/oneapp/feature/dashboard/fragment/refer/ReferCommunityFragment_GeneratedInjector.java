/*
 * Declares the call through which Hilt fills in a ReferCommunityFragment's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.refer;

public interface ReferCommunityFragment_GeneratedInjector {
  void injectReferCommunityFragment(ReferCommunityFragment referCommunityFragment);
}
