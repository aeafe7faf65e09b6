/*
 * Declares the call through which Hilt fills in a PriceGridFragment's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price;

public interface PriceGridFragment_GeneratedInjector {
  void injectPriceGridFragment(PriceGridFragment priceGridFragment);
}
