/*
 * Fills the cache field of an OBUserBankInfoFragment that already exists, using a Cache provider.
 * The injectMembers method resolves the provider and hands the result to the static injectCache,
 * which performs a plain field assignment. The create method only wraps the provider.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails;

import com.brilelor.oneapp.common.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBUserBankInfoFragment_MembersInjector implements MembersInjector<OBUserBankInfoFragment> {
  // Set once by the constructor and read on each injectMembers call.
  private final Provider<Cache> cacheProvider;

  public OBUserBankInfoFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<OBUserBankInfoFragment> create(Provider<Cache> cacheProvider) {
    return new OBUserBankInfoFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(OBUserBankInfoFragment instance) {
    // Looks up the provider again on every call, so injecting the same fragment a second time
    // overwrites cache with whatever the provider returns then.
    injectCache(instance, cacheProvider.get());
  }

  // Assigns the field directly, so cache must be accessible from this package and stays unset
  // until injection runs.
  public static void injectCache(OBUserBankInfoFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
