/*
 * Fills the application and oneAppDataStore fields of a DBUtilityFragment from two providers. The
 * create method only wraps the providers. Each injectMembers call draws one value from each
 * provider and hands it to a static setter, which writes straight into the fragment's field.
 * Because of that, those fields must be reachable from this package. The static setters can also
 * be called alone to set a single field without any provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility;

import com.brilelor.oneapp.common.OneApplication;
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
public final class DBUtilityFragment_MembersInjector implements MembersInjector<DBUtilityFragment> {
  private final Provider<OneApplication> applicationProvider;

  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public DBUtilityFragment_MembersInjector(Provider<OneApplication> applicationProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<DBUtilityFragment> create(
      Provider<OneApplication> applicationProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new DBUtilityFragment_MembersInjector(applicationProvider, oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(DBUtilityFragment instance) {
    // The application field is filled before the data store. Each get() may return a new or a
    // shared object, depending on how that provider is scoped.
    injectApplication(instance, applicationProvider.get());
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectApplication(DBUtilityFragment instance, OneApplication application) {
    instance.application = application;
  }

  public static void injectOneAppDataStore(DBUtilityFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
