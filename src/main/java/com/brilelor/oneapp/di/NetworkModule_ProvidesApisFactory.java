/*
 * Supplies OneAppAPIs by calling NetworkModule.providesApis, which needs no other dependency, so
 * this factory holds only the module.
 */
package com.brilelor.oneapp.di;

import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesApisFactory implements Factory<OneAppAPIs> {
  private final NetworkModule module;

  public NetworkModule_ProvidesApisFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OneAppAPIs get() {
    // Calls the module on every get and stores no instance here; a null result throws
    // NullPointerException.
    return providesApis(module);
  }

  public static NetworkModule_ProvidesApisFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesApisFactory(module);
  }

  public static OneAppAPIs providesApis(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApis());
  }
}
