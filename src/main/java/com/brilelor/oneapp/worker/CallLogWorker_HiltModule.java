/*
 * Registers the CallLogWorker assisted factory in a map of worker factories keyed by the worker's
 * fully qualified class name. The factory is typed as a WorkerAssistedFactory for any
 * ListenableWorker subtype.
 */
package com.brilelor.oneapp.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CallLogWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brilelor.oneapp.worker.CallLogWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CallLogWorker_AssistedFactory factory);
}
