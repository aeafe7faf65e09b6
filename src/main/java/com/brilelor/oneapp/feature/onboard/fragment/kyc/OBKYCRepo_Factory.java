/*
 * Builds OBKYCRepo objects for Dagger. get takes a SecurePrefs from the provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBKYCRepo_Factory implements Factory<OBKYCRepo> {
  private final Provider<SecurePrefs> prefProvider;

  public OBKYCRepo_Factory(Provider<SecurePrefs> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public OBKYCRepo get() {
    // Each call constructs a new repo. Any sharing or scoping is decided by the bindings outside
    // this factory.
    return newInstance(prefProvider.get());
  }

  public static OBKYCRepo_Factory create(Provider<SecurePrefs> prefProvider) {
    return new OBKYCRepo_Factory(prefProvider);
  }

  public static OBKYCRepo newInstance(SecurePrefs pref) {
    return new OBKYCRepo(pref);
  }
}
