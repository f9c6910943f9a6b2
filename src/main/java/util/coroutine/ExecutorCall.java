/*
 * Wraps a Retrofit Call. Every method but enqueue and clone passes straight to delegate. enqueue
 * wraps the callback in a ForwardingCallback built with this call, and clone keeps the same
 * executor around a cloned delegate.
 */
package util.coroutine;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Retrofit's executor callback call (internal to the library): delegate's answers reach the callback on callbackExecutor. */
public final class ExecutorCall implements Call<Object> {
    public final Executor callbackExecutor;
    public final Call<Object> delegate;

    public ExecutorCall(Executor callbackExecutor, Call<Object> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<Object> callback) {
        delegate.enqueue(new ForwardingCallback(this, callback));
    }

    @Override
    public Response<Object> execute() throws IOException {
        // Runs synchronously on the caller's thread; callbackExecutor plays no part here.
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<Object> clone() {
        // A Call runs at most once, so clone gives a fresh delegate for a retry while keeping the
        // same executor.
        return new ExecutorCall(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
