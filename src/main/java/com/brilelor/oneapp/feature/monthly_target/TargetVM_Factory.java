/*
 * Builds a TargetVM for dependency injection, asking its provider for a TargetRepo on each get().
 * create() wraps that provider, and newInstance() builds from a repo already in hand.
 */
package com.brilelor.oneapp.feature.monthly_target;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetVM_Factory implements Factory<TargetVM> {
  private final Provider<TargetRepo> targetRepoProvider;

  public TargetVM_Factory(Provider<TargetRepo> targetRepoProvider) {
    this.targetRepoProvider = targetRepoProvider;
  }

  @Override
  public TargetVM get() {
    return newInstance(targetRepoProvider.get());
  }

  public static TargetVM_Factory create(Provider<TargetRepo> targetRepoProvider) {
    return new TargetVM_Factory(targetRepoProvider);
  }

  public static TargetVM newInstance(TargetRepo targetRepo) {
    return new TargetVM(targetRepo);
  }
}
