/*
 * Declares the method through which InvoiceFragment receives its injected dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}
