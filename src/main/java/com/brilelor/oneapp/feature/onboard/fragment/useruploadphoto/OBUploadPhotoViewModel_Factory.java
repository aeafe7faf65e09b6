/*
 * Builds OBUploadPhotoViewModel instances for Dagger from an onboarding repository and an auth
 * repository. get() resolves both providers on each call and hands the results to newInstance, so
 * each call yields a new view model. newInstance alone skips the providers.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBUploadPhotoViewModel_Factory implements Factory<OBUploadPhotoViewModel> {
  private final Provider<OBOnboardRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public OBUploadPhotoViewModel_Factory(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public OBUploadPhotoViewModel get() {
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static OBUploadPhotoViewModel_Factory create(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new OBUploadPhotoViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  /**
   * Passes the repositories through unchanged, in the order the view model's constructor takes
   * them: onboarding repo first, auth repo second.
   */
  public static OBUploadPhotoViewModel newInstance(OBOnboardRepo obRepo, AuthRepo authRepo) {
    return new OBUploadPhotoViewModel(obRepo, authRepo);
  }
}
