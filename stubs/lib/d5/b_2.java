// A stand-in for a WhisperLink client connection (Fire TV; not served here). There is no
// WhisperLink service on this machine: connecting (b) fails with a TException; closing (a) does nothing.
package d5;

public class b_2 {
    /** Connects and answers the client. */
    public Object b() throws vn.d_2 {
        throw new vn.d_2("No WhisperLink service here");
    }

    /** Closes the connection. */
    public void a() {
    }
}
