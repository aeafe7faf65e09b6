/*
 * Hook a Dagger component implements to inject a VideoDetailsFragment's fields.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

public interface VideoDetailsFragment_GeneratedInjector {
  void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment);
}
