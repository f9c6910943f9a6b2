package app.scheduling;

import app.job.JobRecord;

/** A job handed to android-job's executor (the library's Job). */
public abstract class ScheduledJob extends JobRecord {
}
