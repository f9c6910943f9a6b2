// Stand-in for a Fire TV WhisperLink struct (not served here): read consumes the struct from p,
// dropping its fields.
package app.util;

import com.google.android.gms.internal.ads.ht1;

import protocol.ProtocolReader;
import service.ServiceException;

public class DeviceInfo {
    public String id;

    public void read(ProtocolReader p) throws ServiceException {
        ht1.E(p, (byte) 12);
    }
}
