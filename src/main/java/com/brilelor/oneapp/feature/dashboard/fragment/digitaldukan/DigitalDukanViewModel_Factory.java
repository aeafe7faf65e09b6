/*
 * Supplies DigitalDukanViewModel objects to Dagger: get resolves a DigitalDukanRepo from the
 * stored provider and passes it to newInstance, which calls the view model constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalDukanViewModel_Factory implements Factory<DigitalDukanViewModel> {
  private final Provider<DigitalDukanRepo> repoProvider;

  public DigitalDukanViewModel_Factory(Provider<DigitalDukanRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DigitalDukanViewModel get() {
    // A fresh repo lookup happens on every get call, so this factory caches no instance itself.
    return newInstance(repoProvider.get());
  }

  public static DigitalDukanViewModel_Factory create(Provider<DigitalDukanRepo> repoProvider) {
    return new DigitalDukanViewModel_Factory(repoProvider);
  }

  public static DigitalDukanViewModel newInstance(DigitalDukanRepo repo) {
    return new DigitalDukanViewModel(repo);
  }
}
