/*
 * Builds OBUserAcknowledgementViewModel instances from an OBOnboardRepo and an AuthRepo. The
 * factory holds one Provider per constructor argument. get pulls a value from each provider, in
 * constructor order, and passes both to newInstance, which calls the constructor. create is the
 * static entry point that wires in the two providers.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OBUserAcknowledgementViewModel_Factory implements Factory<OBUserAcknowledgementViewModel> {
  private final Provider<OBOnboardRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public OBUserAcknowledgementViewModel_Factory(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public OBUserAcknowledgementViewModel get() {
    // Each get call queries both providers again and builds a new view model. Whether the two
    // repos are shared between view models depends on how those providers are scoped.
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static OBUserAcknowledgementViewModel_Factory create(
      Provider<OBOnboardRepo> obRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new OBUserAcknowledgementViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  // Takes the repos directly, with no providers involved, so a caller can build the view model
  // from instances it already has.
  public static OBUserAcknowledgementViewModel newInstance(OBOnboardRepo obRepo,
      AuthRepo authRepo) {
    return new OBUserAcknowledgementViewModel(obRepo, authRepo);
  }
}
