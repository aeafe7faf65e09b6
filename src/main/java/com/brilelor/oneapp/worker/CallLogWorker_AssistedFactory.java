/*
 * Declares the assisted factory that builds a CallLogWorker from a runtime Context and
 * WorkerParameters.
 */
package com.brilelor.oneapp.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
@SuppressWarnings("deprecation")
public interface CallLogWorker_AssistedFactory extends WorkerAssistedFactory<CallLogWorker> {
}
