/*
 * Ties a CompletableFuture to a RemoteCall so that cancelling the future can stop the call.
 */
package util.coroutine;

import java.util.concurrent.CompletableFuture;

/** A call's result; cancelling it cancels the call. */
public final class CancellableFuture extends CompletableFuture<Object> {
    private final RemoteCall call;

    public CancellableFuture(RemoteCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel(false) leaves the call running and cancels only the future.
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
