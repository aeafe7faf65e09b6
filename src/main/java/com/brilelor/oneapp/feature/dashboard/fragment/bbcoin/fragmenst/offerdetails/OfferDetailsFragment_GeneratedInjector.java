/*
 * Declares the one method through which an OfferDetailsFragment receives its injected members.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.offerdetails;

public interface OfferDetailsFragment_GeneratedInjector {
  void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment);
}
