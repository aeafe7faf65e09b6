/*
 * Builds VideoDetailsRepo from a SecurePrefs instance for Dagger. get() resolves the provider and
 * hands the result to newInstance, so each call yields a new repository. newInstance can be used
 * alone when the prefs are already at hand.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsRepo_Factory implements Factory<VideoDetailsRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public VideoDetailsRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VideoDetailsRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static VideoDetailsRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new VideoDetailsRepo_Factory(prefsProvider);
  }

  public static VideoDetailsRepo newInstance(SecurePrefs prefs) {
    return new VideoDetailsRepo(prefs);
  }
}
