/*
 * Declares the method through which ApproveBottomDialog receives its injected dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet;

public interface ApproveBottomDialog_GeneratedInjector {
  void injectApproveBottomDialog(ApproveBottomDialog approveBottomDialog);
}
