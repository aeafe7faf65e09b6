/*
 * Contract a component implements to inject ZoomGameService members.
 */
package com.brilelor.oneapp.feature.game;

public interface ZoomGameService_GeneratedInjector {
  void injectZoomGameService(ZoomGameService zoomGameService);
}
