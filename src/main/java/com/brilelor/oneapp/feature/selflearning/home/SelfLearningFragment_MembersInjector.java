/*
 * Fills the oneAppDataStore field of a SelfLearningFragment: injectMembers asks the provider for a
 * value on each call and passes it to the static injectOneAppDataStore, which writes the field
 * directly.
 */
package com.brilelor.oneapp.feature.selflearning.home;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfLearningFragment_MembersInjector implements MembersInjector<SelfLearningFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public SelfLearningFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<SelfLearningFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new SelfLearningFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(SelfLearningFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(SelfLearningFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Plain assignment with no null check, so it overwrites any earlier value, and the field must
    // be visible within this package.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
