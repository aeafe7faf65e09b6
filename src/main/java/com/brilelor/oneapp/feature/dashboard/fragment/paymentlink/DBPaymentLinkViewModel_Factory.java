package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink;

import com.brilelor.oneapp.feature.auth.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @generated
 */
public final class DBPaymentLinkViewModel_Factory implements Factory<DBPaymentLinkViewModel> {
  private final Provider<PaymentLinkRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  /**
   * @generated
   */
  public DBPaymentLinkViewModel_Factory(Provider<PaymentLinkRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  /**
   * @generated
   */
  @Override
  public DBPaymentLinkViewModel get() {
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  /**
   * @generated
   */
  public static DBPaymentLinkViewModel_Factory create(Provider<PaymentLinkRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new DBPaymentLinkViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  /**
   * @generated
   */
  public static DBPaymentLinkViewModel newInstance(PaymentLinkRepo obRepo, AuthRepo authRepo) {
    return new DBPaymentLinkViewModel(obRepo, authRepo);
  }
}
