// Stand-in for play-services-tasks' Task (not served here) as Firebase Crashlytics' call helper
// chains it (DispatchRunnable kind 19): a task that is already complete.
package tasks;

import common.TaskForwarder;

import java.util.concurrent.Executor;

public class PendingTask {
    private final Object result;
    private final Exception exception;

    public PendingTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Runs the continuation with this task on the executor. */
    public PendingTask continueWith(Executor executor, TaskForwarder continuation) {
        executor.execute(() -> continuation.then(this));
        return this;
    }
}
