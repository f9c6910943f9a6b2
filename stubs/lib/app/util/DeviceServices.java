// Stand-in for a Fire TV WhisperLink struct (not served here): a device and its services. read
// consumes the struct, dropping its fields; write writes an empty struct.
package app.util;

import com.google.android.gms.internal.ads.ht1;
import java.util.List;
import org.bouncycastle.pqc.jcajce.provider.bike.a_2;
import protocol.ProtocolReader;
import service.ServiceException;
import transport.TransportException;

public class DeviceServices {
    public DeviceInfo info;
    public List services;

    public DeviceServices() {
    }

    public DeviceServices(DeviceInfo info, List services) {
        this.info = info;
        this.services = services;
    }

    public void read(ProtocolReader p) throws ServiceException {
        ht1.E(p, (byte) 12);
    }

    public void write(ProtocolReader p) throws TransportException {
        a_2.t(p);
    }
}
