/*
 * Fills the oneAppDataStore field of an already created LeadReportFragment from the held Provider.
 * The fragment sees an unset field until injectMembers has run, so injection has to come before
 * any use of the data store.
 */
package com.brilelor.oneapp.feature.leadreport;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadReportFragment_MembersInjector implements MembersInjector<LeadReportFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public LeadReportFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<LeadReportFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new LeadReportFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(LeadReportFragment instance) {
    // The provider is asked on each injection; whether fragments share a store depends on its
    // binding scope.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in the fragment.
   */
  public static void injectOneAppDataStore(LeadReportFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
