/*
 * Builds OBBankDetailsVM objects for Dagger from an OBBankDetailsRepo provider. The get method
 * resolves that provider and passes the repo to newInstance, which calls the view model
 * constructor. The create method only wraps the provider.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBBankDetailsVM_Factory implements Factory<OBBankDetailsVM> {
  // Set once by the constructor; get is its only reader.
  private final Provider<OBBankDetailsRepo> repositoryProvider;

  public OBBankDetailsVM_Factory(Provider<OBBankDetailsRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OBBankDetailsVM get() {
    // Gives a new view model on every call; the repo is shared only if its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OBBankDetailsVM_Factory create(Provider<OBBankDetailsRepo> repositoryProvider) {
    return new OBBankDetailsVM_Factory(repositoryProvider);
  }

  public static OBBankDetailsVM newInstance(OBBankDetailsRepo repository) {
    return new OBBankDetailsVM(repository);
  }
}
