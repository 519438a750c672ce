/*
 * Runnable that, when run, logs the spec's id under DelayedWorkTracker's tag and then passes the
 * WorkSpec to the tracker's WorkScheduler.
 */
package app.work;

import app.worker.WorkLogger;
import app.workmodel.WorkSpec;

public final class WorkRunnable implements Runnable {

    public final DelayedWorkTracker mTracker;
    public final WorkSpec mWorkSpec;

    public WorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        mTracker = tracker;
        mWorkSpec = workSpec;
    }

    @Override
    public final void run() {
        WorkLogger.get()
           .info(DelayedWorkTracker.TAG, "Scheduling work " + mWorkSpec.id);
        mTracker.mWorkScheduler.schedule(mWorkSpec);
    }
}
