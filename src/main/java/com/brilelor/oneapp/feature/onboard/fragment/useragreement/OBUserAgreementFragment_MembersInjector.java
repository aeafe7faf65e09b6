/*
 * Sets the OneAppDataStore field of an OBUserAgreementFragment from a Provider. A Dagger component
 * builds this injector through create and then calls injectMembers with each fragment instance.
 * The static injectOneAppDataStore does the assignment, and a caller with a ready store can call
 * it directly.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OBUserAgreementFragment_MembersInjector implements MembersInjector<OBUserAgreementFragment> {
  // This provider is asked again on every injectMembers call, so the store each fragment gets
  // depends on the provider's scope.
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OBUserAgreementFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OBUserAgreementFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OBUserAgreementFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OBUserAgreementFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(OBUserAgreementFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Assigns the field directly, so it cannot be private in the fragment. It is set only after
    // construction, so the fragment must not read it before injection.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
