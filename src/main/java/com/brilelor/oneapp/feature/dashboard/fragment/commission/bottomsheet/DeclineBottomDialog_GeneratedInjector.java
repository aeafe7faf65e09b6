/*
 * Declares the method through which DeclineBottomDialog receives its injected dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.bottomsheet;

public interface DeclineBottomDialog_GeneratedInjector {
  void injectDeclineBottomDialog(DeclineBottomDialog declineBottomDialog);
}
