/*
 * Supplies DBBounceBackViewModel objects to Dagger from two providers: get resolves a
 * BounceBackRepo and an AuthRepo on each call and passes them, in that order, to newInstance,
 * which calls the view model's constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback;

import com.brilelor.oneapp.feature.auth.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBBounceBackViewModel_Factory implements Factory<DBBounceBackViewModel> {
  private final Provider<BounceBackRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public DBBounceBackViewModel_Factory(Provider<BounceBackRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public DBBounceBackViewModel get() {
    // Argument order must match the DBBounceBackViewModel constructor, repo first and auth repo
    // second; both values are fetched anew on every call.
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static DBBounceBackViewModel_Factory create(Provider<BounceBackRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new DBBounceBackViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  public static DBBounceBackViewModel newInstance(BounceBackRepo obRepo, AuthRepo authRepo) {
    return new DBBounceBackViewModel(obRepo, authRepo);
  }
}
