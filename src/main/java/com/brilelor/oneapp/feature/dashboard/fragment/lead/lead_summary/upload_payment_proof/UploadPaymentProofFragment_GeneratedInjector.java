/*
 * Declares one method a component implements to inject an UploadPaymentProofFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof;

public interface UploadPaymentProofFragment_GeneratedInjector {
  void injectUploadPaymentProofFragment(UploadPaymentProofFragment uploadPaymentProofFragment);
}
