/*
 * Builds OBUserAgreementViewModel instances from an OBOnboardRepo and an AuthRepo. The factory
 * keeps one Provider per constructor argument. get pulls a value from each provider, in
 * constructor order, and hands both to newInstance, which calls the constructor. create is the
 * static entry point that wires the providers in.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OBUserAgreementViewModel_Factory implements Factory<OBUserAgreementViewModel> {
  private final Provider<OBOnboardRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public OBUserAgreementViewModel_Factory(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public OBUserAgreementViewModel get() {
    // Each get call queries both providers again and makes a new view model; whether the repos are
    // shared depends on the providers' scopes.
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static OBUserAgreementViewModel_Factory create(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new OBUserAgreementViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  // Takes the repos directly with no providers involved, so a caller can build the view model from
  // instances it already has.
  public static OBUserAgreementViewModel newInstance(OBOnboardRepo obRepo, AuthRepo authRepo) {
    return new OBUserAgreementViewModel(obRepo, authRepo);
  }
}
