/*
 * Builds OBOTPVerifyRepo objects for Dagger. get fetches a SecurePrefs from the provider and
 * passes it to newInstance, which invokes the constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBOTPVerifyRepo_Factory implements Factory<OBOTPVerifyRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public OBOTPVerifyRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OBOTPVerifyRepo get() {
    // A new repo is built on every call. The prefs instance it receives depends on that provider's
    // binding.
    return newInstance(prefsProvider.get());
  }

  public static OBOTPVerifyRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new OBOTPVerifyRepo_Factory(prefsProvider);
  }

  public static OBOTPVerifyRepo newInstance(SecurePrefs prefs) {
    return new OBOTPVerifyRepo(prefs);
  }
}
