/*
 * Adds KnowledgeBankVM to Hilt's view model lookup under its fully qualified class name:
 * BindsModule maps that key to the instance, and KeyModule puts the same key into the set of known
 * keys.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KnowledgeBankVM_HiltModules {
  private KnowledgeBankVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide must stay equal, or the key set names a
     * missing map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(KnowledgeBankVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // If KnowledgeBankVM is renamed or moved, this string must be changed to match.
      return "com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM";
    }
  }
}
