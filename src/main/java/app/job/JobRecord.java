package app.job;

import android.content.Context;

import app.config.WorkResult;

/**
 * A job as android-job's executor runs it (the library's Job): its context, its request (state.config),
 * whether it was stopped, and the result a crash counts as.
 */
public abstract class JobRecord {
    public final Params state = new Params();
    public WorkResult failureResult = WorkResult.FAILURE;
    protected Context context;
    protected volatile boolean stopped;

    public Context getContext() {
        return context;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** Runs the job once and answers its result. */
    public abstract WorkResult execute();

    /** The job's parameters: the request it runs for. */
    public static final class Params {
        public JobConfig config;
    }
}
