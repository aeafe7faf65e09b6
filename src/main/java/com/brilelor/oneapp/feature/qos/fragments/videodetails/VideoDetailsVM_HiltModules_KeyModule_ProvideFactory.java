/*
 * Exposes VideoDetailsVM's key string as a Dagger Factory. provide() forwards KeyModule.provide
 * and throws through checkNotNullFromProvides if that returned null. Because it holds no state,
 * the factory is shared: create() returns the single instance held by InstanceHolder.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
