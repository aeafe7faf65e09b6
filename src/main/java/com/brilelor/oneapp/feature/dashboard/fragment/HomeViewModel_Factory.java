package com.brilelor.oneapp.feature.dashboard.fragment;

import com.brilelor.oneapp.feature.dashboard.fragment.scoring.BenefitsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * HomeViewModel takes the BenefitsRepo that the scoring screens use; each get() asks for it again.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<BenefitsRepo> repoProvider;

  public HomeViewModel_Factory(Provider<BenefitsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<BenefitsRepo> repoProvider) {
    return new HomeViewModel_Factory(repoProvider);
  }

  public static HomeViewModel newInstance(BenefitsRepo repo) {
    return new HomeViewModel(repo);
  }
}
