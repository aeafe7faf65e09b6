/*
 * Constructs OBAddressProofViewModel objects for Dagger from an OBAddressProofRepo provider and an
 * OBOnboardRepo provider. Each get call asks both providers for a value and passes them to
 * newInstance, which calls the view model constructor in that same order. The create method only
 * stores the providers in a new factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof;

import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBAddressProofViewModel_Factory implements Factory<OBAddressProofViewModel> {
  // Set once in the constructor and read only in get; the same holds for onboardRepoProvider.
  private final Provider<OBAddressProofRepo> repoProvider;

  private final Provider<OBOnboardRepo> onboardRepoProvider;

  public OBAddressProofViewModel_Factory(Provider<OBAddressProofRepo> repoProvider,
      Provider<OBOnboardRepo> onboardRepoProvider) {
    this.repoProvider = repoProvider;
    this.onboardRepoProvider = onboardRepoProvider;
  }

  @Override
  public OBAddressProofViewModel get() {
    // Every call builds a new view model. Any sharing of the repos comes only from how the
    // provider bindings are scoped.
    return newInstance(repoProvider.get(), onboardRepoProvider.get());
  }

  public static OBAddressProofViewModel_Factory create(Provider<OBAddressProofRepo> repoProvider,
      Provider<OBOnboardRepo> onboardRepoProvider) {
    return new OBAddressProofViewModel_Factory(repoProvider, onboardRepoProvider);
  }

  // Usable without a factory when both repos are already at hand.
  public static OBAddressProofViewModel newInstance(OBAddressProofRepo repo,
      OBOnboardRepo onboardRepo) {
    return new OBAddressProofViewModel(repo, onboardRepo);
  }
}
