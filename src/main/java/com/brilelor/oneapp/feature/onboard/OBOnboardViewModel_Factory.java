/*
 * Builds an OBOnboardViewModel for dependency injection, asking its provider for an OBOnboardRepo
 * on each get(). create() wraps that provider, and newInstance() builds from a repo already in
 * hand.
 */
package com.brilelor.oneapp.feature.onboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBOnboardViewModel_Factory implements Factory<OBOnboardViewModel> {
  private final Provider<OBOnboardRepo> repositoryProvider;

  public OBOnboardViewModel_Factory(Provider<OBOnboardRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OBOnboardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OBOnboardViewModel_Factory create(Provider<OBOnboardRepo> repositoryProvider) {
    return new OBOnboardViewModel_Factory(repositoryProvider);
  }

  public static OBOnboardViewModel newInstance(OBOnboardRepo repository) {
    return new OBOnboardViewModel(repository);
  }
}
