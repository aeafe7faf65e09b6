/*
 * Registers OBUploadPhotoViewModel with Hilt's view-model lookup. BindsModule puts it into the map
 * of ViewModels keyed by its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBUploadPhotoViewModel_HiltModules {
  private OBUploadPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string are the same text; keep them in step if the class is
     * moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto.OBUploadPhotoViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBUploadPhotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto.OBUploadPhotoViewModel";
    }
  }
}
