/*
 * Builds DBYoutubeLinkVM objects, each backed by a DBYoutubeURLRepo from a provider. The get
 * method asks the provider for a repository on each call and passes it to newInstance, which calls
 * the constructor directly. Callers holding a repository can call newInstance themselves.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DBYoutubeLinkVM_Factory implements Factory<DBYoutubeLinkVM> {
  private final Provider<DBYoutubeURLRepo> repositoryProvider;

  public DBYoutubeLinkVM_Factory(Provider<DBYoutubeURLRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DBYoutubeLinkVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static DBYoutubeLinkVM_Factory create(Provider<DBYoutubeURLRepo> repositoryProvider) {
    return new DBYoutubeLinkVM_Factory(repositoryProvider);
  }

  public static DBYoutubeLinkVM newInstance(DBYoutubeURLRepo repository) {
    return new DBYoutubeLinkVM(repository);
  }
}
