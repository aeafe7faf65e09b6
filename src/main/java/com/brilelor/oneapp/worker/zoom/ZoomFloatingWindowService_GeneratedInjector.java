/*
 * Declares the hook through which a component injects fields into a ZoomFloatingWindowService.
 */
package com.brilelor.oneapp.worker.zoom;

public interface ZoomFloatingWindowService_GeneratedInjector {
  void injectZoomFloatingWindowService(ZoomFloatingWindowService zoomFloatingWindowService);
}
