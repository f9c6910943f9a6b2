package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Worker's result future, which the library keeps package-private, for the doWork runnable in
 * app.task2.TaskRunner kind 9.
 */
public final class WorkerAccess {
    private WorkerAccess() {
    }

    public static SettableFuture<ListenableWorker.Result> future(Worker worker) {
        return worker.mFuture;
    }
}
