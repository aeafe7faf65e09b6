/*
 * Fills the application field of a DashBoardWebViewFragment from a provider of OneApplication. The
 * create method wraps the provider. Each injectMembers call draws one value and passes it to the
 * static injectApplication, which writes straight into the fragment's field, so that field must be
 * reachable from this package.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview;

import com.brilelor.oneapp.common.OneApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DashBoardWebViewFragment_MembersInjector implements MembersInjector<DashBoardWebViewFragment> {
  private final Provider<OneApplication> applicationProvider;

  public DashBoardWebViewFragment_MembersInjector(Provider<OneApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DashBoardWebViewFragment> create(
      Provider<OneApplication> applicationProvider) {
    return new DashBoardWebViewFragment_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DashBoardWebViewFragment instance) {
    // The provider is asked again on every injection, so it decides whether fragments share one
    // application object.
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(DashBoardWebViewFragment instance,
      OneApplication application) {
    instance.application = application;
  }
}
