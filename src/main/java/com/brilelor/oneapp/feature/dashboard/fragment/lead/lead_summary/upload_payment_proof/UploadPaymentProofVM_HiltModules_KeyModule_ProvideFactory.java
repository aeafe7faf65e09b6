/*
 * Turns KeyModule.provide into a Factory of String and hands out a single shared instance, since
 * the factory keeps no state.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadPaymentProofVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadPaymentProofVM_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a nested holder, so it is created on the first create call and only
    // once, by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the provides method returns null, so a missing key surfaces
    // immediately.
    return Preconditions.checkNotNullFromProvides(UploadPaymentProofVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UploadPaymentProofVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadPaymentProofVM_HiltModules_KeyModule_ProvideFactory();
  }
}
