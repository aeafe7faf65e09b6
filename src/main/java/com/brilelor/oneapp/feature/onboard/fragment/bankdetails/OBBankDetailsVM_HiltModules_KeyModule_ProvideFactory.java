/*
 * Supplies the OBBankDetailsVM key string to Dagger through one shared factory. The get and
 * provide methods both return the KeyModule string after a null check. The create method keeps
 * returning a single lazily built instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBBankDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBBankDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single INSTANCE instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(OBBankDetailsVM_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built the first time create loads this class; class initialisation makes that
  // happen only once.
  private static final class InstanceHolder {
    private static final OBBankDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBBankDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
