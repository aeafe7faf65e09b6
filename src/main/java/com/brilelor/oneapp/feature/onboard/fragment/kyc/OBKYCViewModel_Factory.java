/*
 * Creates OBKYCViewModel instances for Dagger. get takes an OBKYCRepo and an OBOnboardRepo from
 * their providers and hands both to newInstance, which calls the constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc;

import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBKYCViewModel_Factory implements Factory<OBKYCViewModel> {
  private final Provider<OBKYCRepo> repoProvider;

  private final Provider<OBOnboardRepo> onboardRepoProvider;

  public OBKYCViewModel_Factory(Provider<OBKYCRepo> repoProvider,
      Provider<OBOnboardRepo> onboardRepoProvider) {
    this.repoProvider = repoProvider;
    this.onboardRepoProvider = onboardRepoProvider;
  }

  @Override
  public OBKYCViewModel get() {
    // Both providers are read on every get, repo first and onboard repo second. Each new view
    // model gets whatever those bindings supply at that moment.
    return newInstance(repoProvider.get(), onboardRepoProvider.get());
  }

  public static OBKYCViewModel_Factory create(Provider<OBKYCRepo> repoProvider,
      Provider<OBOnboardRepo> onboardRepoProvider) {
    return new OBKYCViewModel_Factory(repoProvider, onboardRepoProvider);
  }

  /**
   * Builds a view model from explicit repositories with no providers involved.
   */
  public static OBKYCViewModel newInstance(OBKYCRepo repo, OBOnboardRepo onboardRepo) {
    return new OBKYCViewModel(repo, onboardRepo);
  }
}
