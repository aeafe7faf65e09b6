/*
 * Contract a component implements to inject MatchTheFollowingGameService members.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing;

public interface MatchTheFollowingGameService_GeneratedInjector {
  void injectMatchTheFollowingGameService(MatchTheFollowingGameService matchTheFollowingGameService);
}
