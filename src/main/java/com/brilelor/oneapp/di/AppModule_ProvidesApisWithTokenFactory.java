package com.brilelor.oneapp.di;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApisWithTokenFactory implements Factory<OneAppAPIs> {
  private final AppModule module;

  private final Provider<SecurePrefs> prefsProvider;

  public AppModule_ProvidesApisWithTokenFactory(AppModule module,
      Provider<SecurePrefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OneAppAPIs get() {
    // Each get() builds the client again, so the token in use is always the current one.
    return providesApisWithToken(module, prefsProvider.get());
  }

  public static AppModule_ProvidesApisWithTokenFactory create(AppModule module,
      Provider<SecurePrefs> prefsProvider) {
    return new AppModule_ProvidesApisWithTokenFactory(module, prefsProvider);
  }

  public static OneAppAPIs providesApisWithToken(AppModule instance, SecurePrefs prefs) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApisWithToken(prefs));
  }
}
