/*
 * Builds a ScoringVM for Dagger from a BenefitsRepo, the same repo type that BenefitsVM uses,
 * taken from the provider on each get() call.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoringVM_Factory implements Factory<ScoringVM> {
  private final Provider<BenefitsRepo> repoProvider;

  public ScoringVM_Factory(Provider<BenefitsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ScoringVM get() {
    // Whether ScoringVM and BenefitsVM share one repo instance depends only on how that provider
    // is scoped.
    return newInstance(repoProvider.get());
  }

  public static ScoringVM_Factory create(Provider<BenefitsRepo> repoProvider) {
    return new ScoringVM_Factory(repoProvider);
  }

  public static ScoringVM newInstance(BenefitsRepo repo) {
    return new ScoringVM(repo);
  }
}
