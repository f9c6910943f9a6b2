package app.discovery2;

import app.protocol.Protocol;
import app.transport.TransportSocket;
import app.wire.ProtocolFactory;
import app.wire.ProtocolImpl;

/**
 * Factory creating protocols for transports with the configured flags.
 */
public final class ConnectionFactory implements ProtocolFactory
{
    public boolean secure;
    public boolean compressed;

    /**
     * @param transportType transport type; 4 sets compressed
     */
    public ConnectionFactory(final int transportType)
    {
        this(false, transportType == 4);
    }

    /**
     * @param isSecure value for secure
     * @param useZIP value for compressed
     */
    public ConnectionFactory(final boolean isSecure, final boolean useZIP)
    {
        secure = isSecure;
        compressed = useZIP;
    }

    /**
     * @param transport transport
     * @return the protocol for the transport
     */
    @Override
    public final Protocol createProtocol(final TransportSocket transport)
    {
        // Each call builds a new protocol from the flag values at call time. Both fields are
        // public and can change between calls.
        return new ProtocolImpl(transport, secure, compressed);
    }
}
