/*
 * Declares the call a component uses to fill the fields of a CalculatorFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.whitelable;

public interface CalculatorFragment_GeneratedInjector {
  void injectCalculatorFragment(CalculatorFragment calculatorFragment);
}
