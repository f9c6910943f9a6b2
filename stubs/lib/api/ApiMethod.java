// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. A queued API call with its result.
package api;

import com.google.android.gms.common.api.Status;

import client.ApiConnection;
import client.ApiResult;
import client.BoundClient;

public abstract class ApiMethod {
    public ApiResult result;
    public ResultListener callback;

    protected ApiMethod(ApiConnection connection) {
    }

    public abstract ApiResult createFailure(Status status);

    public abstract void run(BoundClient client);

    public final void setResult(ApiResult result) {
        this.result = result;
    }

    public final void setCallback(ResultListener callback) {
        this.callback = callback;
    }
}
