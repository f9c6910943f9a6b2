package app.job;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Map;

/** android-job's store of job requests: the executor writes a request's changed columns to it. */
public final class JobStore {
    private static final JobStore INSTANCE = new JobStore();
    private final Map<Integer, ContentValues> rows = new HashMap<>();

    public static JobStore getInstance() {
        return INSTANCE;
    }

    public JobStore getDatabase() {
        return this;
    }

    /** Writes [values] into the row of [config]'s job. */
    public synchronized void update(JobConfig config, ContentValues values) {
        ContentValues row = rows.get(config.params.jobId);
        if (row == null) {
            row = new ContentValues();
            rows.put(config.params.jobId, row);
        }
        row.putAll(values);
    }
}
