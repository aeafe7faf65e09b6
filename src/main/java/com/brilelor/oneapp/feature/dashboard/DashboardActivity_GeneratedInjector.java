/*
 * Declares the method the DI component uses to fill a DashboardActivity's injected members.
 */
package com.brilelor.oneapp.feature.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
