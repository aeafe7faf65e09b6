/*
 * Dagger Factory for LeadReportViewModel that pulls a SelfLearningRepo and an AuthRepo from
 * separate Providers. It passes them, in that order, to the view model's constructor.
 */
package com.brilelor.oneapp.feature.leadreport;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadReportViewModel_Factory implements Factory<LeadReportViewModel> {
  private final Provider<SelfLearningRepo> selfLearningRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public LeadReportViewModel_Factory(Provider<SelfLearningRepo> selfLearningRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.selfLearningRepoProvider = selfLearningRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public LeadReportViewModel get() {
    // Both providers are resolved on every call and a new view model is built each time.
    return newInstance(selfLearningRepoProvider.get(), authRepoProvider.get());
  }

  public static LeadReportViewModel_Factory create(Provider<SelfLearningRepo> selfLearningRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new LeadReportViewModel_Factory(selfLearningRepoProvider, authRepoProvider);
  }

  /**
   * Parameter order mirrors the constructor; swapping the two repositories would break
   * construction.
   */
  public static LeadReportViewModel newInstance(SelfLearningRepo selfLearningRepo,
      AuthRepo authRepo) {
    return new LeadReportViewModel(selfLearningRepo, authRepo);
  }
}
