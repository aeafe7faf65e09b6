/*
 * Builds UploadPaymentProofVM instances from an UploadPaymentProofRepo provider, either by
 * instance get or by the static newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadPaymentProofVM_Factory implements Factory<UploadPaymentProofVM> {
  private final Provider<UploadPaymentProofRepo> repositoryProvider;

  public UploadPaymentProofVM_Factory(Provider<UploadPaymentProofRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadPaymentProofVM get() {
    // Each call makes a new view model; whether the repo is new or shared depends only on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static UploadPaymentProofVM_Factory create(
      Provider<UploadPaymentProofRepo> repositoryProvider) {
    return new UploadPaymentProofVM_Factory(repositoryProvider);
  }

  // Plain constructor call for when the repo is already available.
  public static UploadPaymentProofVM newInstance(UploadPaymentProofRepo repository) {
    return new UploadPaymentProofVM(repository);
  }
}
