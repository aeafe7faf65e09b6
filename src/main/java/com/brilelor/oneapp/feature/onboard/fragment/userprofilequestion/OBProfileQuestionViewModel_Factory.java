/*
 * Builds OBProfileQuestionViewModel instances from an OBOnboardRepo and an AuthRepo. The factory
 * keeps one Provider per constructor argument. get pulls a value from each provider, in
 * constructor order, and passes both to newInstance, which calls the constructor. create is the
 * static entry point that wires the two providers in.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion;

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
public final class OBProfileQuestionViewModel_Factory implements Factory<OBProfileQuestionViewModel> {
  private final Provider<OBOnboardRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public OBProfileQuestionViewModel_Factory(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public OBProfileQuestionViewModel get() {
    // Each get call asks both providers again and builds a new view model; whether the repos are
    // shared depends on the providers' scopes.
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static OBProfileQuestionViewModel_Factory create(Provider<OBOnboardRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new OBProfileQuestionViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  // Takes the repos directly with no providers involved, so a caller can build the view model from
  // instances it already holds.
  public static OBProfileQuestionViewModel newInstance(OBOnboardRepo obRepo, AuthRepo authRepo) {
    return new OBProfileQuestionViewModel(obRepo, authRepo);
  }
}
