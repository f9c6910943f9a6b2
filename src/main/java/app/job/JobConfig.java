package app.job;

/** A job request as android-job's executor updates it (the library's JobRequest): id, run statistics. */
public class JobConfig {
    public final Params params = new Params();
    public int numFailures;
    public long lastRun;
    protected boolean periodic;

    /** True for a periodic request (the executor counts its failures and runs). */
    public boolean isFailed() {
        return periodic;
    }

    /** The request scheduled again (a one-off job that asked to be rescheduled). */
    public JobConfig reschedule(boolean failure, boolean newJob) {
        JobConfig copy = new JobConfig();
        copy.params.jobId = params.jobId;
        copy.numFailures = failure ? numFailures + 1 : numFailures;
        copy.lastRun = lastRun;
        copy.periodic = periodic;
        return copy;
    }

    /** The request's parameters. */
    public static final class Params {
        public int jobId;
    }
}
