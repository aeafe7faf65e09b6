/*
 * Supplies OneAppDB instances to the injection graph by forwarding to DatabaseModule.getDb with a
 * Context drawn from its provider. get fetches a fresh Context and calls the module on every
 * invocation, and this class holds no instance of its own.
 */
package com.brilelor.oneapp.di;

import android.content.Context;

import com.brilelor.oneapp.data.db.OneAppDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetDbFactory implements Factory<OneAppDB> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_GetDbFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneAppDB get() {
    return getDb(module, contextProvider.get());
  }

  public static DatabaseModule_GetDbFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_GetDbFactory(module, contextProvider);
  }

  public static OneAppDB getDb(DatabaseModule module, Context context) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.getDb(context));
  }
}
