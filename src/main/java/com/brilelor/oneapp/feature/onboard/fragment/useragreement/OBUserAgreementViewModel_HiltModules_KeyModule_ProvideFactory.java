/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. create returns one shared
 * instance kept in a holder class. Both get and provide return KeyModule.provide's value after a
 * null check.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OBUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(OBUserAgreementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads only on first use by create, so the class loader builds the single
     * instance lazily and thread-safely.
     */
    private static final OBUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
