/*
 * Builds OBAddressViewModel objects for Dagger from an OBOnboardRepo provider and an AuthRepo
 * provider. The get method resolves both providers and passes the results to newInstance, which
 * calls the view model constructor with the onboard repo first and the auth repo second. The
 * create method only wraps the two providers in a new factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBAddressViewModel_Factory implements Factory<OBAddressViewModel> {
  private final Provider<OBOnboardRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public OBAddressViewModel_Factory(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public OBAddressViewModel get() {
    // Both providers are asked for a value on every call, so each get returns a new view model
    // even when the repos come back shared.
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static OBAddressViewModel_Factory create(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new OBAddressViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  // Needs no factory instance, so callers that already hold both repos can build the view model
  // directly.
  public static OBAddressViewModel newInstance(OBOnboardRepo obRepo, AuthRepo authRepo) {
    return new OBAddressViewModel(obRepo, authRepo);
  }
}
