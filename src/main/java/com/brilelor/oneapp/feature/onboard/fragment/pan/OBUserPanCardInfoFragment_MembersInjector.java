/*
 * Fills the cache field of an OBUserPanCardInfoFragment: injectMembers takes a Cache from the
 * provider and hands it to the static injectCache, which writes the field directly.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan;

import com.brilelor.oneapp.common.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBUserPanCardInfoFragment_MembersInjector implements MembersInjector<OBUserPanCardInfoFragment> {
  private final Provider<Cache> cacheProvider;

  public OBUserPanCardInfoFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<OBUserPanCardInfoFragment> create(Provider<Cache> cacheProvider) {
    return new OBUserPanCardInfoFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(OBUserPanCardInfoFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(OBUserPanCardInfoFragment instance, Cache cache) {
    // Assigns the field directly, so it must not be private and must be visible within this
    // package.
    instance.cache = cache;
  }
}
