/*
 * Holds a shared log tag, the WorkScheduler and RunnableScheduler given at construction, and a
 * pending-work map that starts empty. WorkRunnable reads the tag and the work scheduler from this
 * tracker.
 */
package app.work;

import java.util.HashMap;

import app.scheduling.RunnableScheduler;
import app.worker.WorkLogger;

public final class DelayedWorkTracker {

    public static final String TAG = WorkLogger.createTag("DelayedWorkTracker");
    public final HashMap mPendingWork;
    public final RunnableScheduler mRunnableScheduler;
    public final WorkScheduler mWorkScheduler;

    public DelayedWorkTracker(WorkScheduler workScheduler, RunnableScheduler runnableScheduler) {
        mWorkScheduler = workScheduler;
        mRunnableScheduler = runnableScheduler;
        mPendingWork = new HashMap();
    }
}
