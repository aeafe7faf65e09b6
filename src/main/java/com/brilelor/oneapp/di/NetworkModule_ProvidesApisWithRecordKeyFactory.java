/*
 * Supplies OneAppAPIs through NetworkModule.providesApisWithRecordKey, a different module method
 * from providesApis. Callers get one binding or the other depending on which factory they are
 * given.
 */
package com.brilelor.oneapp.di;

import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesApisWithRecordKeyFactory implements Factory<OneAppAPIs> {
  private final NetworkModule module;

  public NetworkModule_ProvidesApisWithRecordKeyFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OneAppAPIs get() {
    return providesApisWithRecordKey(module);
  }

  public static NetworkModule_ProvidesApisWithRecordKeyFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesApisWithRecordKeyFactory(module);
  }

  public static OneAppAPIs providesApisWithRecordKey(NetworkModule instance) {
    // The module is asked again on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApisWithRecordKey());
  }
}
