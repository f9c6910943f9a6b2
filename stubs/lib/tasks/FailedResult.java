// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A result that only carries its failure Status.
package tasks;

import com.google.android.gms.common.api.Status;

public final class FailedResult implements MediaResult, client.ApiResult {
    public final Status status;

    public FailedResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
