/*
 * Supplies the OBUploadPhotoViewModel key string as a Dagger Factory. provide() delegates to
 * KeyModule.provide and fails fast through checkNotNullFromProvides if that returns null. The
 * factory holds no state, so create() hands out one shared instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OBUploadPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBUploadPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OBUploadPhotoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OBUploadPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBUploadPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
