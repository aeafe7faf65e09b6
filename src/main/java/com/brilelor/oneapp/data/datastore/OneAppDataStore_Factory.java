/*
 * Builds OneAppDataStore for Dagger from a Context provider. Each get() pulls a Context and
 * constructs a new OneAppDataStore, while newInstance lets callers build one from a Context
 * directly.
 */
package com.brilelor.oneapp.data.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneAppDataStore_Factory implements Factory<OneAppDataStore> {
  private final Provider<Context> contextProvider;

  public OneAppDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneAppDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static OneAppDataStore_Factory create(Provider<Context> contextProvider) {
    return new OneAppDataStore_Factory(contextProvider);
  }

  public static OneAppDataStore newInstance(Context context) {
    return new OneAppDataStore(context);
  }
}
