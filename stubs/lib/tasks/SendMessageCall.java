// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. Sends one message on a namespace; nothing sends it here (no Cast).
package tasks;

import com.google.android.gms.common.api.Status;

import api.ApiConnection;
import api.ApiMethod;
import client.ApiResult;
import client.BoundClient;

public final class SendMessageCall extends ApiMethod {
    public final String namespace;
    public final String message;

    public SendMessageCall(ApiConnection connection, String namespace, String message) {
        super(connection);
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public ApiResult createFailure(Status status) {
        return new FailedResult(status);
    }

    @Override
    public void run(BoundClient client) {
    }
}
