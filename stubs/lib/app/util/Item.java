// Stand-in for a Fire TV WhisperLink struct (not served here): read consumes the struct from p,
// dropping its fields; write writes an empty struct.
package app.util;

import com.google.android.gms.internal.ads.ht1;

import org.bouncycastle.pqc.jcajce.provider.bike.a_2;

import protocol.ProtocolReader;
import service.ServiceException;
import transport.TransportException;

public class Item {
    public void read(ProtocolReader p) throws ServiceException {
        ht1.E(p, (byte) 12);
    }

    public void write(ProtocolReader p) throws TransportException {
        a_2.t(p);
    }
}
