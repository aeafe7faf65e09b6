/*
 * Registers AuthViewModel for Hilt's ViewModel lookup. BindsModule puts the AuthViewModel binding
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a
 * key set, so the two strings must stay identical.
 */
package com.brilelor.oneapp.feature.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  /**
   * A holder for the two nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.auth.AuthViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.auth.AuthViewModel";
    }
  }
}
