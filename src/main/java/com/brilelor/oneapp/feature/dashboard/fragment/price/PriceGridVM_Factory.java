/*
 * Builds a PriceGridVM for Dagger. get() pulls a PriceGridRepo from the provider it was given and
 * hands it to the constructor through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceGridVM_Factory implements Factory<PriceGridVM> {
  private final Provider<PriceGridRepo> repositoryProvider;

  public PriceGridVM_Factory(Provider<PriceGridRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceGridVM get() {
    // The provider is asked again on every call, so each new view model gets whatever repo
    // instance that provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static PriceGridVM_Factory create(Provider<PriceGridRepo> repositoryProvider) {
    return new PriceGridVM_Factory(repositoryProvider);
  }

  public static PriceGridVM newInstance(PriceGridRepo repository) {
    return new PriceGridVM(repository);
  }
}
