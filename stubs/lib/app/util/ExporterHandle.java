// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A device's callback endpoint (device and callback service).
package app.util;

import com.google.android.gms.internal.ads.ht1;

import org.bouncycastle.pqc.jcajce.provider.bike.a_2;

import protocol.ProtocolReader;
import service.ServiceException;
import transport.TransportException;

public class ExporterHandle {
    public Item callbackService;
    public DeviceInfo device;

    public ExporterHandle() {
    }

    public ExporterHandle(Item callbackService, DeviceInfo device) {
        this.callbackService = callbackService;
        this.device = device;
    }

    /** Consumes the struct from p, dropping its fields. */
    public void read(ProtocolReader p) throws ServiceException {
        ht1.E(p, (byte) 12);
    }

    /** Writes an empty struct. */
    public void write(ProtocolReader p) throws TransportException {
        a_2.t(p);
    }
}
