/*
 * Declares the call a Hilt component uses to fill a LeaderBoardFragment's injected fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.leaderboard;

// Injected by Hilt
public interface LeaderBoardFragment_GeneratedInjector {
  void injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment);
}
