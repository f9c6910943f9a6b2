// Stand-in for Fire TV WhisperLink (WhisperPlay) onStatusChanged arguments (not served here):
// field 1 player id (string), field 2 status (struct, dropped), field 3 position (i64).
package player;

import com.google.android.gms.internal.ads.ht1;
import protocol.Protocol;
import service.ServiceException;
import wire.TypedDispatcher;

public class StatusChangedArgs {
    public String playerId;
    public Object status;
    public long position;

    public void read(Protocol p) throws ServiceException {
        p.readStructBegin();
        while (true) {
            TypedDispatcher field = p.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                playerId = p.readString();
            } else if (field.id == 3 && field.type == 10) {
                position = p.readI64();
            } else {
                ht1.E(p, field.type);
            }
            p.readFieldEnd();
        }
        p.readStructEnd();
    }
}
