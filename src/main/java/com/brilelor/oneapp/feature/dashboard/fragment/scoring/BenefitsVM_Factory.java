/*
 * Builds a BenefitsVM for Dagger. get() pulls a BenefitsRepo from the provider it was given and
 * hands it to the constructor through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitsVM_Factory implements Factory<BenefitsVM> {
  private final Provider<BenefitsRepo> repoProvider;

  public BenefitsVM_Factory(Provider<BenefitsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BenefitsVM get() {
    // The provider is asked on every call, so each BenefitsVM gets whatever repo that provider
    // currently returns.
    return newInstance(repoProvider.get());
  }

  public static BenefitsVM_Factory create(Provider<BenefitsRepo> repoProvider) {
    return new BenefitsVM_Factory(repoProvider);
  }

  public static BenefitsVM newInstance(BenefitsRepo repo) {
    return new BenefitsVM(repo);
  }
}
