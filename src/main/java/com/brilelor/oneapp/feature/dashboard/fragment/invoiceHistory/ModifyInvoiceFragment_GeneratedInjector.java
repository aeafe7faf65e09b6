package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory;

/** The Hilt-generated component injector class for {@link ModifyInvoiceFragment}. */
public interface ModifyInvoiceFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected fields from the component that implements this interface.
   */
  void injectModifyInvoiceFragment(ModifyInvoiceFragment modifyInvoiceFragment);
}
