/*
 * Sets the oneAppDataStore field on a SelfLearningSearchFragment: injectMembers fetches a value
 * from the provider on every call and passes it to the static injectOneAppDataStore, which assigns
 * the field directly.
 */
package com.brilelor.oneapp.feature.selflearning.searchList;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfLearningSearchFragment_MembersInjector implements MembersInjector<SelfLearningSearchFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public SelfLearningSearchFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<SelfLearningSearchFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new SelfLearningSearchFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(SelfLearningSearchFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(SelfLearningSearchFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Unchecked assignment that replaces any earlier value and accepts null; the field must be
    // accessible from this package.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
