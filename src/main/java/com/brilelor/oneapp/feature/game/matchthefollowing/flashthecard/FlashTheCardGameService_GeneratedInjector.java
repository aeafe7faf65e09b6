/*
 * Contract a component implements to inject FlashTheCardGameService members.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard;

public interface FlashTheCardGameService_GeneratedInjector {
  void injectFlashTheCardGameService(FlashTheCardGameService flashTheCardGameService);
}
