/*
 * Relays a Retrofit call's outcome to the caller's callback by posting a DispatchRunnable to the
 * owning ExecutorCall's callbackExecutor, so the answer is delivered on that executor rather than
 * on the thread that completed the delegate call.
 */
package util.coroutine;

import app.dispatch2.DispatchRunnable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the delegate's answer to the caller's callback on the call's executor (DispatchRunnable kinds 21, 22). */
public final class ForwardingCallback implements Callback<Object> {
    public final ExecutorCall call;
    private final Callback<Object> callback;

    public ForwardingCallback(ExecutorCall call, Callback<Object> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Object> delegate, Response<Object> response) {
        // Kind 21 carries the response, and onFailure uses kind 22 with the throwable, so one
        // runnable class serves both outcomes.
        call.callbackExecutor.execute(new DispatchRunnable(this, callback, response, 21));
    }

    @Override
    public void onFailure(Call<Object> delegate, Throwable t) {
        call.callbackExecutor.execute(new DispatchRunnable(this, callback, t, 22));
    }
}
