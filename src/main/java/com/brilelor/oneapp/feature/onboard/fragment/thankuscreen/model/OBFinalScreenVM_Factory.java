/*
 * Builds OBFinalScreenVM instances: get asks the OBFinalScreenRepo provider for a repo and passes
 * it to newInstance, which calls the view model constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBFinalScreenVM_Factory implements Factory<OBFinalScreenVM> {
  private final Provider<OBFinalScreenRepo> repositoryProvider;

  public OBFinalScreenVM_Factory(Provider<OBFinalScreenRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OBFinalScreenVM get() {
    // Each call constructs a new view model, so one is made per request.
    return newInstance(repositoryProvider.get());
  }

  public static OBFinalScreenVM_Factory create(Provider<OBFinalScreenRepo> repositoryProvider) {
    return new OBFinalScreenVM_Factory(repositoryProvider);
  }

  public static OBFinalScreenVM newInstance(OBFinalScreenRepo repository) {
    return new OBFinalScreenVM(repository);
  }
}
