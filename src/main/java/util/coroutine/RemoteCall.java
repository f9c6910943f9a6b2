package util.coroutine;

/** A call that answers once, asynchronously, to the bridge it is enqueued with. */
public interface RemoteCall {
    void enqueue(CallbackBridge callback);

    void cancel();
}
