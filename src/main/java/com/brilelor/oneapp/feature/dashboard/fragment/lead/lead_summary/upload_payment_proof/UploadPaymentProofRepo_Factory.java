/*
 * Builds UploadPaymentProofRepo instances for the dependency graph from a SecurePrefs provider,
 * per get call or through the static newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadPaymentProofRepo_Factory implements Factory<UploadPaymentProofRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public UploadPaymentProofRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UploadPaymentProofRepo get() {
    // Reads prefs from the provider on every call, so each get returns a new repo.
    return newInstance(prefsProvider.get());
  }

  public static UploadPaymentProofRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new UploadPaymentProofRepo_Factory(prefsProvider);
  }

  // Static constructor wrapper for callers that already hold SecurePrefs and do not want to go
  // through a provider.
  public static UploadPaymentProofRepo newInstance(SecurePrefs prefs) {
    return new UploadPaymentProofRepo(prefs);
  }
}
