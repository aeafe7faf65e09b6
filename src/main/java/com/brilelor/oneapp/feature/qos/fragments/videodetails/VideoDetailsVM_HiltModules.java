/*
 * Registers VideoDetailsVM with Hilt's view-model lookup. BindsModule binds it into the ViewModel
 * map keyed by its fully qualified class name, while KeyModule contributes the same name to the
 * key set.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailsVM_HiltModules {
  private VideoDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.qos.fragments.videodetails.VideoDetailsVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(VideoDetailsVM vm);
  }

  /**
   * The string this module returns must equal the map key in BindsModule above; both name the
   * VideoDetailsVM class.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.qos.fragments.videodetails.VideoDetailsVM";
    }
  }
}
