package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * WorkManager's constraint-tracking worker state that its start task (app.task2.TaskRunner kind 10)
 * reads; the served library keeps these members private. Only the members called.
 */
public abstract class ConstraintTrackingWorker extends ListenableWorker implements WorkConstraintsCallback {
    public static final String TAG = "ConstraintTrkngWrkr";

    public final WorkerParameters mWorkerParameters;
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet = false;
    public final SettableFuture<ListenableWorker.Result> mFuture = SettableFuture.create();
    public ListenableWorker mDelegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.mWorkerParameters = workerParameters;
    }
}
