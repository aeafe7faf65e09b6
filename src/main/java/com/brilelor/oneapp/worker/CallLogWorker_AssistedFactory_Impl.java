/*
 * Implements the CallLogWorker assisted factory by forwarding to CallLogWorker_Factory. The
 * runtime Context and WorkerParameters given to create go to the delegate, which adds the injected
 * CallLogRepo.
 */
package com.brilelor.oneapp.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallLogWorker_AssistedFactory_Impl implements CallLogWorker_AssistedFactory {
  private final CallLogWorker_Factory delegateFactory;

  CallLogWorker_AssistedFactory_Impl(CallLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallLogWorker create(Context context, WorkerParameters parameters) {
    // Arguments are passed through in the same order, and nothing is cached between calls.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CallLogWorker_AssistedFactory> create(
      CallLogWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so every get on the returned provider
    // yields the same factory object.
    return InstanceFactory.create(new CallLogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
