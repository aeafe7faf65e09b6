/*
 * Declares the hook through which a component injects fields into a ZoomVideoFragment.
 */
package com.brilelor.oneapp.feature.zoom;

public interface ZoomVideoFragment_GeneratedInjector {
  void injectZoomVideoFragment(ZoomVideoFragment zoomVideoFragment);
}
