// Stand-in for the Thrift protocol bundled in Fire TV WhisperLink (not served here): the reads and
// writes the app's WhisperLink structs (app.util.Bundle2, BundleAlt, Union) call.
package protocol;

import service.ServiceException;
import transport.TransportException;
import wire.ListHeader;
import wire.TypedDispatcher;

public abstract class ProtocolReader {
    public abstract void readStructBegin() throws ServiceException;

    public abstract void readStructEnd() throws ServiceException;

    /** The next field's header; type 0 marks the end of the struct. */
    public abstract TypedDispatcher readFieldBegin() throws ServiceException;

    public abstract void readFieldEnd() throws ServiceException;

    public abstract ListHeader readListBegin() throws ServiceException;

    public abstract void readListEnd() throws ServiceException;

    public abstract boolean readBool() throws ServiceException;

    public abstract byte readByte() throws ServiceException;

    public abstract short readI16() throws ServiceException;

    public abstract int readI32() throws ServiceException;

    public abstract long readI64() throws ServiceException;

    public abstract double readDouble() throws ServiceException;

    public abstract String readString() throws ServiceException;

    public abstract void writeStructBegin() throws TransportException;

    public abstract void writeFieldStop() throws TransportException;

    public abstract void writeStructEnd() throws TransportException;
}
