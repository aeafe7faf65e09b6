/*
 * Builds LiveSessionVM objects for Dagger. get takes a LiveSessionRepo from repoProvider and
 * passes it to newInstance, which calls the constructor. create only stores the provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSessionVM_Factory implements Factory<LiveSessionVM> {
  private final Provider<LiveSessionRepo> repoProvider;

  public LiveSessionVM_Factory(Provider<LiveSessionRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveSessionVM get() {
    // Each call builds a new view model and asks the provider for a repo again.
    return newInstance(repoProvider.get());
  }

  public static LiveSessionVM_Factory create(Provider<LiveSessionRepo> repoProvider) {
    return new LiveSessionVM_Factory(repoProvider);
  }

  public static LiveSessionVM newInstance(LiveSessionRepo repo) {
    return new LiveSessionVM(repo);
  }
}
