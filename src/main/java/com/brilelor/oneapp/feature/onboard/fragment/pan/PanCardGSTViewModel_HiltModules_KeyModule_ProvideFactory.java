/*
 * Supplies the key string from PanCardGSTViewModel_HiltModules.KeyModule as a Dagger factory; it
 * holds no state, so create hands back one shared instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanCardGSTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PanCardGSTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PanCardGSTViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final PanCardGSTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanCardGSTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
