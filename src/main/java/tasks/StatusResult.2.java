package tasks;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a status; getStatus returns exactly the one passed in.
 */
public final class StatusResult implements MediaResult {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
