/*
 * Declares one entry point that receives a SplashActivity for member injection.
 */
package com.brilelor.oneapp.feature;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
