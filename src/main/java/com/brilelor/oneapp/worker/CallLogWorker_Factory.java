/*
 * Builds CallLogWorker instances by combining a caller-supplied Context and WorkerParameters with
 * a CallLogRepo drawn from the provider. The class does not implement Factory, and its get takes
 * the two runtime arguments instead of none.
 */
package com.brilelor.oneapp.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallLogWorker_Factory {
  private final Provider<CallLogRepo> repoProvider;

  public CallLogWorker_Factory(Provider<CallLogRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public CallLogWorker get(Context context, WorkerParameters userParams) {
    // A repo is requested from the provider on every call.
    return newInstance(context, userParams, repoProvider.get());
  }

  public static CallLogWorker_Factory create(Provider<CallLogRepo> repoProvider) {
    return new CallLogWorker_Factory(repoProvider);
  }

  public static CallLogWorker newInstance(Context context, WorkerParameters userParams,
      CallLogRepo repo) {
    return new CallLogWorker(context, userParams, repo);
  }
}
