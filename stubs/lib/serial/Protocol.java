// Stand-in for the Thrift protocol bundled in Fire TV WhisperLink (not served here): the message
// reads and writes a Thrift processor calls, over the struct reads of protocol.ProtocolReader.
package serial;

import com.google.android.gms.internal.ads.p41;

import protocol.ProtocolReader;
import service.ServiceException;
import transport.TransportException;

public abstract class Protocol extends ProtocolReader {
    /** The transport this protocol reads from and writes to (a transport.Transport). */
    public Object transport;

    public abstract p41 readMessageBegin() throws ServiceException;

    public abstract void readMessageEnd() throws ServiceException;

    public abstract void writeMessageBegin(p41 message) throws TransportException;

    public abstract void writeMessageEnd() throws TransportException;
}
