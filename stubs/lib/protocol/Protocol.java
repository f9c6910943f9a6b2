// Stand-in for the Thrift protocol bundled in Fire TV WhisperLink (not served here): the reader
// plus the message and field writes that the DeviceManager processor and the player client in
// android.support.v4.media.c_2 call. No WhisperLink transport exists here.
package protocol;

import codec.FieldHeader;
import com.google.android.gms.internal.ads.p41;
import service.ServiceException;
import transport.TransportException;
import wire.TypedDispatcher;

public abstract class Protocol extends ProtocolReader {
    /** The transport the protocol writes to (a transport.Transport). */
    public Object transport;

    @Override
    public abstract FieldHeader readFieldBegin() throws ServiceException;

    public abstract p41 readMessageBegin() throws ServiceException;

    public abstract void readMessageEnd() throws ServiceException;

    public abstract void writeMessageBegin(p41 message) throws TransportException;

    public abstract void writeMessageEnd() throws TransportException;

    public abstract void writeFieldBegin(TypedDispatcher field) throws TransportException;

    public abstract void writeFieldEnd() throws TransportException;

    public abstract void writeString(String value) throws TransportException;

    public abstract void writeI32(int value) throws TransportException;
}
