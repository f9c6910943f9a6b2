// Stand-in for the Thrift application exception bundled in Fire TV WhisperLink (not served here);
// the stand-in protocol has no field writes, so it goes out as an empty struct.
package thrift;

import protocol.ProtocolReader;
import service.ServiceException;
import transport.TransportException;

public class ApplicationException extends ServiceException {
    public final int type;

    public ApplicationException(int type, String message) {
        super(message);
        this.type = type;
    }

    public void write(ProtocolReader p) throws TransportException {
        p.writeStructBegin();
        p.writeFieldStop();
        p.writeStructEnd();
    }
}
