// Stand-in for a play-services-base/-cast API-call type (not served here): only the members the
// app's Cast tasks call. The request callback a task hands out, chosen by kind.
package callbacks;

public final class CallbackDispatcher implements api.RequestCallback {
    public final int kind;
    public final Object owner;

    public CallbackDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
