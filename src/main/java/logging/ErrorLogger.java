package logging;

import com.evernote.android.job.util.JobCat;

/**
 * android-job's logger under a tag; log writes a caught error.
 */
public class ErrorLogger extends JobCat {

    public ErrorLogger(String tag, boolean enabled) {
        super(tag, enabled);
    }

    public void log(Throwable t) {
        e(t);
    }
}
