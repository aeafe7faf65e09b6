/*
 * Sets an OBUserKycVerificationFragment's cache field. injectMembers reads one Cache from the
 * provider and forwards it to the static injectCache.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc;

import com.brilelor.oneapp.common.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBUserKycVerificationFragment_MembersInjector implements MembersInjector<OBUserKycVerificationFragment> {
  private final Provider<Cache> cacheProvider;

  public OBUserKycVerificationFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<OBUserKycVerificationFragment> create(
      Provider<Cache> cacheProvider) {
    return new OBUserKycVerificationFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(OBUserKycVerificationFragment instance) {
    // The provider is read on each injection, so injecting the same fragment again replaces its
    // cache reference.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(OBUserKycVerificationFragment instance, Cache cache) {
    // Assigned from outside the fragment, so the cache field cannot be private.
    instance.cache = cache;
  }
}
