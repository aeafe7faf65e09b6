/*
 * Creates PanCardGSTViewModel instances from two providers, one for OBPanCardInfoRepo and one for
 * OBOnboardRepo. get resolves both and passes them to newInstance, which calls the view model
 * constructor; create only wraps the providers in a new factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan;

import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanCardGSTViewModel_Factory implements Factory<PanCardGSTViewModel> {
  private final Provider<OBPanCardInfoRepo> repoProvider;

  private final Provider<OBOnboardRepo> onboardRepoProvider;

  public PanCardGSTViewModel_Factory(Provider<OBPanCardInfoRepo> repoProvider,
      Provider<OBOnboardRepo> onboardRepoProvider) {
    this.repoProvider = repoProvider;
    this.onboardRepoProvider = onboardRepoProvider;
  }

  @Override
  public PanCardGSTViewModel get() {
    // Both providers are asked on every call, the repo first, so each get yields a new view model.
    return newInstance(repoProvider.get(), onboardRepoProvider.get());
  }

  public static PanCardGSTViewModel_Factory create(Provider<OBPanCardInfoRepo> repoProvider,
      Provider<OBOnboardRepo> onboardRepoProvider) {
    return new PanCardGSTViewModel_Factory(repoProvider, onboardRepoProvider);
  }

  public static PanCardGSTViewModel newInstance(OBPanCardInfoRepo repo,
      OBOnboardRepo onboardRepo) {
    return new PanCardGSTViewModel(repo, onboardRepo);
  }
}
