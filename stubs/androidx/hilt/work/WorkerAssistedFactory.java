/*
 * Stand-in for WorkerAssistedFactory of androidx.hilt:hilt-work, which no registry here serves
 * (see README, "Stand-ins in stubs/"): makes one worker from the context and the parameters that
 * WorkManager gives for a run. Only the member that the app's worker factory calls.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParams);
}
