// Stand-in for a play-services-measurement service component (not served here): beginOperation
// checks the calling thread; delegate is the client it wraps.
package app.measurement;

public class ClientChannel {
    public Object delegate = new ClientDelegate();

    public void beginOperation() {
    }
}
