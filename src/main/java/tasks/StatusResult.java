package tasks;

import com.google.android.gms.common.api.Status;

/**
 * Wraps a Status so it can be returned as a CommandResult or a MediaResult; getStatus returns
 * exactly the one passed in.
 */
public final class StatusResult implements CommandResult, MediaResult {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
