/*
 * Declares the call a component uses to inject a FragmentCard.
 */
package com.brilelor.oneapp.feature.monthly_target;

public interface FragmentCard_GeneratedInjector {
  void injectFragmentCard(FragmentCard fragmentCard);
}
