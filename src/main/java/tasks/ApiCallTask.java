/*
 * Runs one remote call on a channel client while holding the player's lock, and reports failures
 * as a FailedResult. Subclasses supply execute; run makes the weakly held connection the sender's
 * client only while execute runs.
 */
package tasks;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import api.ApiMethod;
import castcore.ChannelClient;
import api.RequestCallback;
import callbacks.CallbackDispatcher;
import client.ApiConnection;
import client.ApiResult;
import client.BoundClient;

public abstract class ApiCallTask extends ApiMethod {
    /**
     * Weak, so the task does not keep the connection alive; run checks it for null before any use.
     */
    public final WeakReference callbackRef;
    public final RemotePlayer client;
    public CallbackDispatcher resultCache;

    public ApiCallTask(RemotePlayer client, ApiConnection connection) {
        super(connection);
        this.client = client;
        this.callbackRef = new WeakReference(connection);
    }

    @Override
    public final ApiResult createFailure(Status status) {
        return new FailedResult(status);
    }

    public abstract void execute(ChannelClient clientImpl);

    public final RequestCallback getOperation() {
        // Created on the first call and kept, so later calls return the same dispatcher.
        if (this.resultCache == null) {
            this.resultCache = new CallbackDispatcher(5, this);
        }
        return this.resultCache;
    }

    @Override
    public final void run(BoundClient task) {
        ChannelClient clientImpl = (ChannelClient) task;
        synchronized (this.client.lock) {
            ApiConnection connection = (ApiConnection) this.callbackRef.get();
            Status status;
            ApiResult failedResult;
            // If the connection has already been collected, the task ends with a status-2100
            // failure and execute is not called.
            if (connection == null) {
                status = new Status(2100, null, null, null);
                failedResult = new FailedResult(status);
                setResult(failedResult);
                return;
            }
            this.client.sender.apiClient = connection;
            try {
                execute(clientImpl);
            } catch (IllegalArgumentException e) {
                throw e;
            } catch (Throwable th) {
                Status errorStatus = new Status(2100, null, null, null);
                ApiResult errorResult = new FailedResult(errorStatus);
                setResult(errorResult);
            } finally {
                // Cleared in finally, so the sender does not keep the connection after execute
                // returns or throws.
                this.client.sender.apiClient = null;
            }
        }
    }
}
