/*
 * Sets the cache field of an UploadPaymentProofFragment. create wraps a Cache provider, and
 * injectMembers takes one value per call and passes it to the static setter.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof;

import com.brilelor.oneapp.common.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPaymentProofFragment_MembersInjector implements MembersInjector<UploadPaymentProofFragment> {
  private final Provider<Cache> cacheProvider;

  public UploadPaymentProofFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<UploadPaymentProofFragment> create(
      Provider<Cache> cacheProvider) {
    return new UploadPaymentProofFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(UploadPaymentProofFragment instance) {
    // A fresh get on each injection; whether fragments share a Cache depends on the provider's
    // scope.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(UploadPaymentProofFragment instance, Cache cache) {
    // Assigns the field from outside the fragment, so the field cannot be private; a null cache is
    // stored unchanged.
    instance.cache = cache;
  }
}
