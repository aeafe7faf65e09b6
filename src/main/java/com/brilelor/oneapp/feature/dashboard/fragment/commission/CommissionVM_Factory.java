/*
 * Supplies CommissionVM objects to Dagger: get resolves a CommissionRepo from the stored provider
 * on each call and hands it to newInstance, which constructs the view model. Callers can use
 * create or newInstance to build the factory or the view model directly.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionVM_Factory implements Factory<CommissionVM> {
  private final Provider<CommissionRepo> repoProvider;

  public CommissionVM_Factory(Provider<CommissionRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommissionVM get() {
    return newInstance(repoProvider.get());
  }

  public static CommissionVM_Factory create(Provider<CommissionRepo> repoProvider) {
    return new CommissionVM_Factory(repoProvider);
  }

  public static CommissionVM newInstance(CommissionRepo repo) {
    return new CommissionVM(repo);
  }
}
