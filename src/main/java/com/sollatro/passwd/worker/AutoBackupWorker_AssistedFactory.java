/*
 * Declares an assisted factory that Hilt's worker support uses to build backup workers.
 */
package com.sollatro.passwd.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AutoBackupWorker_AssistedFactory extends WorkerAssistedFactory<AutoBackupWorker> {
}
