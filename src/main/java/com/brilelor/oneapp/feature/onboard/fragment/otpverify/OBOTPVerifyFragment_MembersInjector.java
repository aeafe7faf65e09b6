/*
 * Fills an OBOTPVerifyFragment's oneAppDataStore field during Dagger members injection.
 * injectMembers pulls one store from the provider and passes it to injectOneAppDataStore.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBOTPVerifyFragment_MembersInjector implements MembersInjector<OBOTPVerifyFragment> {
  /**
   * Read again on each injection. Whether the same store comes back each time depends on how
   * OneAppDataStore is bound.
   */
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OBOTPVerifyFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OBOTPVerifyFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OBOTPVerifyFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OBOTPVerifyFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(OBOTPVerifyFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Writes the field from outside the fragment, so it cannot be private. A direct call here
    // bypasses the provider.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
