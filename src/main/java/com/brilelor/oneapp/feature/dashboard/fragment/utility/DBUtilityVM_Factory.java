/*
 * Builds DBUtilityVM objects, each backed by a DBUtilityRepo from a provider. The get method asks
 * the provider for a repository on each call and passes it to newInstance. If the repository
 * provider is not scoped, every view model gets its own repository.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DBUtilityVM_Factory implements Factory<DBUtilityVM> {
  private final Provider<DBUtilityRepo> repositoryProvider;

  public DBUtilityVM_Factory(Provider<DBUtilityRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DBUtilityVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static DBUtilityVM_Factory create(Provider<DBUtilityRepo> repositoryProvider) {
    return new DBUtilityVM_Factory(repositoryProvider);
  }

  public static DBUtilityVM newInstance(DBUtilityRepo repository) {
    return new DBUtilityVM(repository);
  }
}
