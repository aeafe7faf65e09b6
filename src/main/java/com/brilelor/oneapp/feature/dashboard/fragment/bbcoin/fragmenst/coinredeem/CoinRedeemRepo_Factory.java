/*
 * Builds CoinRedeemRepo objects for Dagger. Each get call asks the SecurePrefs provider for a
 * value and passes it to newInstance, which constructs a fresh repo around it.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinRedeemRepo_Factory implements Factory<CoinRedeemRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public CoinRedeemRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CoinRedeemRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static CoinRedeemRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new CoinRedeemRepo_Factory(prefsProvider);
  }

  /**
   * Lets callers that already hold a SecurePrefs construct the repo without going through a
   * provider.
   */
  public static CoinRedeemRepo newInstance(SecurePrefs prefs) {
    return new CoinRedeemRepo(prefs);
  }
}
