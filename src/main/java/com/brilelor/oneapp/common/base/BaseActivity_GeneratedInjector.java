/*
 * Declares the single method that fills BaseActivity's injected members.
 */
package com.brilelor.oneapp.common.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
