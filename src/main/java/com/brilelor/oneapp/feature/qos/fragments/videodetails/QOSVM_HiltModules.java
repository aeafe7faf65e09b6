/*
 * Registers QOSVM with Hilt's view-model lookup. BindsModule binds it into the ViewModel map under
 * its fully qualified class name, and KeyModule adds that name to the key set.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QOSVM_HiltModules {
  private QOSVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string carry the same text; keep them matching if the class is
     * renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.qos.fragments.videodetails.QOSVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(QOSVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.qos.fragments.videodetails.QOSVM";
    }
  }
}
