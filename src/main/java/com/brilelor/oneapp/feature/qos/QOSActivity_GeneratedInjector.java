/*
 * Hook a Dagger component implements to inject a QOSActivity's fields.
 */
package com.brilelor.oneapp.feature.qos;

public interface QOSActivity_GeneratedInjector {
  void injectQOSActivity(QOSActivity qOSActivity);
}
