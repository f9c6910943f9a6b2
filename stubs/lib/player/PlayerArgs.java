// Stand-in for Fire TV WhisperLink (WhisperPlay) call arguments (not served here): a call with no
// arguments writes an empty struct.
package player;

import org.bouncycastle.pqc.jcajce.provider.bike.a_2;
import protocol.Protocol;
import transport.TransportException;

public class PlayerArgs {
    public final int kind;

    public PlayerArgs(int kind) {
        this.kind = kind;
    }

    public void write(Protocol p) throws TransportException {
        a_2.t(p);
    }
}
