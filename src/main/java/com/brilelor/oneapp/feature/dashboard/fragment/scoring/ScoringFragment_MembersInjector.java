/*
 * Sets the dataStore field of a ScoringFragment from a provider. injectMembers takes one value per
 * call, and the static injectDataStore sets the field directly, which needs it visible from this
 * package.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoringFragment_MembersInjector implements MembersInjector<ScoringFragment> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  public ScoringFragment_MembersInjector(Provider<OneAppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<ScoringFragment> create(
      Provider<OneAppDataStore> dataStoreProvider) {
    return new ScoringFragment_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(ScoringFragment instance) {
    // Asks the provider again each time, so re-injecting can swap in a different data store unless
    // the provider is scoped.
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(ScoringFragment instance, OneAppDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
