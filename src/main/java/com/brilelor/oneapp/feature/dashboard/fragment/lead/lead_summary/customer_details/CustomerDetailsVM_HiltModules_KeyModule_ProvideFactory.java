/*
 * Wraps KeyModule.provide as a Factory of String, handing out one shared instance because the
 * factory holds no state.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first create call, so the single instance is built
    // lazily and only once by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, turning a broken key
    // into an error at lookup time.
    return Preconditions.checkNotNullFromProvides(CustomerDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
