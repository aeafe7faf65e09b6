/*
 * Contract a component implements to inject FlipTheCardGameService members.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard;

public interface FlipTheCardGameService_GeneratedInjector {
  void injectFlipTheCardGameService(FlipTheCardGameService flipTheCardGameService);
}
