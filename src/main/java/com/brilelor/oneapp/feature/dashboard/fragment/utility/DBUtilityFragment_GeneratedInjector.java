/*
 * Declares the call a component uses to fill the fields of a DBUtilityFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility;

public interface DBUtilityFragment_GeneratedInjector {
  void injectDBUtilityFragment(DBUtilityFragment dBUtilityFragment);
}
