package util.coroutine;

/** Completes a future from a call's answer. kind is the merged class's case number. */
public final class CallbackBridge {
    private final Object owner;
    private final int kind;
    private final CancellableFuture future;

    public CallbackBridge(Object owner, int kind, CancellableFuture future) {
        this.owner = owner;
        this.kind = kind;
        this.future = future;
    }

    public void onResponse(Object body) {
        future.complete(body);
    }

    public void onFailure(Throwable error) {
        future.completeExceptionally(error);
    }
}
