/*
 * Dagger Factory that turns the OneAppAPIs supplied by its Provider into a ZoomGameRepo, which the
 * zoom game view model factory then consumes.
 */
package com.brilelor.oneapp.feature.game.viewmodel;

import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoomGameRepo_Factory implements Factory<ZoomGameRepo> {
  private final Provider<OneAppAPIs> apiUrlsProvider;

  public ZoomGameRepo_Factory(Provider<OneAppAPIs> apiUrlsProvider) {
    this.apiUrlsProvider = apiUrlsProvider;
  }

  @Override
  public ZoomGameRepo get() {
    // Each get() resolves the API dependency and builds a new repository.
    return newInstance(apiUrlsProvider.get());
  }

  public static ZoomGameRepo_Factory create(Provider<OneAppAPIs> apiUrlsProvider) {
    return new ZoomGameRepo_Factory(apiUrlsProvider);
  }

  /**
   * Static path used when the OneAppAPIs instance is already resolved.
   */
  public static ZoomGameRepo newInstance(OneAppAPIs apiUrls) {
    return new ZoomGameRepo(apiUrls);
  }
}
