/*
 * Supplies the DBYoutubeLinkVM key string to the component. The create method returns one shared
 * instance, which the holder class builds the first time it is used. The provide method passes
 * KeyModule.provide through a null check that throws NullPointerException if the module returns
 * null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DBYoutubeLinkVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DBYoutubeLinkVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DBYoutubeLinkVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DBYoutubeLinkVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DBYoutubeLinkVM_HiltModules_KeyModule_ProvideFactory();
  }
}
