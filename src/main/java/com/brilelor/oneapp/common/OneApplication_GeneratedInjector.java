package com.brilelor.oneapp.common;

/**
 * Fills OneApplication's injected fields. The singleton component implements it.
 */
public interface OneApplication_GeneratedInjector {
  void injectOneApplication(OneApplication oneApplication);
}
