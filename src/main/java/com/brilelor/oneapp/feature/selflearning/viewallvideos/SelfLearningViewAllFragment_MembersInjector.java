/*
 * Injects a OneAppDataStore into the oneAppDataStore field of a SelfLearningViewAllFragment.
 * create wraps a provider, and injectMembers takes one value from that provider per call and
 * passes it to the static setter, which writes the field directly. The setter can also be called
 * on its own with a store that came from somewhere else.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelfLearningViewAllFragment_MembersInjector implements MembersInjector<SelfLearningViewAllFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public SelfLearningViewAllFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<SelfLearningViewAllFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new SelfLearningViewAllFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(SelfLearningViewAllFragment instance) {
    // Each injected fragment triggers its own get on the provider, so whether fragments share one
    // store depends on how that provider is bound.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(SelfLearningViewAllFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
