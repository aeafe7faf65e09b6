/*
 * Sets the OneAppDataStore field of an OBUserAcknowledgementFragment from a Provider. A Dagger
 * component builds this injector through create and then calls injectMembers with each fragment
 * instance. The static injectOneAppDataStore does the actual assignment, and a caller that already
 * holds a store can call it directly.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OBUserAcknowledgementFragment_MembersInjector implements MembersInjector<OBUserAcknowledgementFragment> {
  // This provider is asked again on every injectMembers call, so which store instance each
  // fragment receives depends on the provider's scope.
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OBUserAcknowledgementFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OBUserAcknowledgementFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OBUserAcknowledgementFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OBUserAcknowledgementFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(OBUserAcknowledgementFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Assigns the field directly, so the fragment's field cannot be private. The value arrives
    // only after the fragment is constructed, so the fragment must not read it before injection.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
