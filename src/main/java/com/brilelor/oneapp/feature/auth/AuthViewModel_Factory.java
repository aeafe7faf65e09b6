/*
 * Builds AuthViewModel objects from an AuthRepo provider and an OBOnboardRepo provider. get reads
 * both providers and passes the results to newInstance, which always constructs a new
 * AuthViewModel. create just captures the providers for later use.
 */
package com.brilelor.oneapp.feature.auth;

import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<OBOnboardRepo> repositoryProvider;

  public AuthViewModel_Factory(Provider<AuthRepo> authRepoProvider,
      Provider<OBOnboardRepo> repositoryProvider) {
    this.authRepoProvider = authRepoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // The argument order must match AuthViewModel's constructor: repo first, then the onboarding
  // repository.
  @Override
  public AuthViewModel get() {
    return newInstance(authRepoProvider.get(), repositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepo> authRepoProvider,
      Provider<OBOnboardRepo> repositoryProvider) {
    return new AuthViewModel_Factory(authRepoProvider, repositoryProvider);
  }

  public static AuthViewModel newInstance(AuthRepo authRepo, OBOnboardRepo repository) {
    return new AuthViewModel(authRepo, repository);
  }
}
