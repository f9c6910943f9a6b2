// Stand-in for the Thrift transport bundled in Fire TV WhisperLink (not served here).
package transport;

public abstract class Transport {
    public abstract void flush() throws TransportException;
}
