/*
 * Supplies the DBUtilityVM key string to the component. The create method returns one shared
 * instance, which the holder class builds the first time it is used. The provide method runs
 * KeyModule.provide through a null check, which throws NullPointerException if the module ever
 * returns null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DBUtilityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DBUtilityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DBUtilityVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DBUtilityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DBUtilityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
