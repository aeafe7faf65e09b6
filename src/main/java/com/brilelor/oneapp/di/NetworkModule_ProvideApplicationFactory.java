/*
 * Produces the OneApplication object for the injection graph by handing a Context from appProvider
 * to NetworkModule.provideApplication. Each get call fetches the Context and calls the module
 * again; this class caches nothing.
 */
package com.brilelor.oneapp.di;

import android.content.Context;

import com.brilelor.oneapp.common.OneApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApplicationFactory implements Factory<OneApplication> {
  private final NetworkModule module;

  private final Provider<Context> appProvider;

  public NetworkModule_ProvideApplicationFactory(NetworkModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OneApplication get() {
    return provideApplication(module, appProvider.get());
  }

  public static NetworkModule_ProvideApplicationFactory create(NetworkModule module,
      Provider<Context> appProvider) {
    return new NetworkModule_ProvideApplicationFactory(module, appProvider);
  }

  /**
   * Static, so callers that already hold a Context can skip the provider; a null result from the
   * module throws NullPointerException.
   */
  public static OneApplication provideApplication(NetworkModule module, Context app) {
    return Preconditions.checkNotNullFromProvides(module.provideApplication(app));
  }
}
