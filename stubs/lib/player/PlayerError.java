// Stand-in for the Fire TV WhisperLink (WhisperPlay) player exception (not served here): read
// consumes the struct, keeping no fields.
package player;

import com.google.android.gms.internal.ads.ht1;
import protocol.Protocol;
import service.ServiceException;

public class PlayerError extends ServiceException {
    public void read(Protocol p) throws ServiceException {
        ht1.E(p, (byte) 12);
    }
}
