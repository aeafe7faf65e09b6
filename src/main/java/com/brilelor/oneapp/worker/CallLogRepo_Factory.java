/*
 * Creates CallLogRepo instances from a OneAppAPIs provider. get draws a value from the provider on
 * each call and hands it to newInstance, which runs the constructor. create only wraps the
 * provider.
 */
package com.brilelor.oneapp.worker;

import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallLogRepo_Factory implements Factory<CallLogRepo> {
  private final Provider<OneAppAPIs> apisWithTokenProvider;

  public CallLogRepo_Factory(Provider<OneAppAPIs> apisWithTokenProvider) {
    this.apisWithTokenProvider = apisWithTokenProvider;
  }

  @Override
  public CallLogRepo get() {
    return newInstance(apisWithTokenProvider.get());
  }

  public static CallLogRepo_Factory create(Provider<OneAppAPIs> apisWithTokenProvider) {
    return new CallLogRepo_Factory(apisWithTokenProvider);
  }

  // Can be used directly when a OneAppAPIs value is already at hand, without going through a
  // provider.
  public static CallLogRepo newInstance(OneAppAPIs apisWithToken) {
    return new CallLogRepo(apisWithToken);
  }
}
