/*
 * Provides an OkHttp Cache by passing a Context from contextProvider to NetworkModule's
 * provideCache$app_productionRelease. get repeats the Context lookup and the module call on each
 * invocation. This class keeps no Cache of its own, so it does not reuse one between calls itself.
 */
package com.brilelor.oneapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_productionReleaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCache$app_productionReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache$app_productionRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCache$app_productionReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCache$app_productionReleaseFactory(module, contextProvider);
  }

  /**
   * Rejects a null Cache from the module with NullPointerException, so consumers never receive
   * null.
   */
  public static Cache provideCache$app_productionRelease(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache$app_productionRelease(context));
  }
}
