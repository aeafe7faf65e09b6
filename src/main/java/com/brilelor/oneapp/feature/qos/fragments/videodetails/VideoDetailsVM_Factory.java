/*
 * Builds VideoDetailsVM on top of a VideoDetailsRepo. get() pulls a repository from its provider
 * on each call and passes it to newInstance. Whether several view models share one repository
 * depends on how that provider is scoped.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsVM_Factory implements Factory<VideoDetailsVM> {
  private final Provider<VideoDetailsRepo> repositoryProvider;

  public VideoDetailsVM_Factory(Provider<VideoDetailsRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoDetailsVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoDetailsVM_Factory create(Provider<VideoDetailsRepo> repositoryProvider) {
    return new VideoDetailsVM_Factory(repositoryProvider);
  }

  public static VideoDetailsVM newInstance(VideoDetailsRepo repository) {
    return new VideoDetailsVM(repository);
  }
}
