// Stand-in for a Fire TV WhisperLink Thrift argument struct (not served here): read consumes the
// struct from p, dropping its fields, so first, second and third stay null.
package app.util;

import com.google.android.gms.internal.ads.ht1;

import protocol.ProtocolReader;
import service.ServiceException;

public final class ServiceRemovedArgs {
    public DeviceInfo first;
    public Item second;
    public String third;

    public void read(ProtocolReader p) throws ServiceException {
        ht1.E(p, (byte) 12);
    }
}
