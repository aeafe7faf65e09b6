/*
 * Builds DBViewModel objects. get reads one DBRepo from the provider and newInstance always wraps
 * it in a new DBViewModel.
 */
package com.brilelor.oneapp.feature.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBViewModel_Factory implements Factory<DBViewModel> {
  private final Provider<DBRepo> repoProvider;

  public DBViewModel_Factory(Provider<DBRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  // The DBRepo comes from the provider on every call, so whether view models share a repo depends
  // on how DBRepo is scoped.
  @Override
  public DBViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DBViewModel_Factory create(Provider<DBRepo> repoProvider) {
    return new DBViewModel_Factory(repoProvider);
  }

  public static DBViewModel newInstance(DBRepo repo) {
    return new DBViewModel(repo);
  }
}
