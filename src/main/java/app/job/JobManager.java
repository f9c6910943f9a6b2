package app.job;

import java.util.HashSet;
import java.util.Set;

import app.jobutil.ErrorLogger;

/** android-job's manager as its executor sees it: the wake-lock timeout, its logger, the running jobs. */
public class JobManager {
    public static final long wakeLockTimeout = 3 * 60 * 1000L;
    public static final ErrorLogger logger = new ErrorLogger("JobExecutor");
    private final Set<JobRecord> running = new HashSet<>();

    /** Marks [job] as no longer running. */
    public synchronized void finishJob(JobRecord job) {
        running.remove(job);
    }
}
