// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The protocol over a transport, secure and compressed as asked; no
// WhisperLink transport exists here to carry it.
package app.wire;

import app.protocol.Protocol;
import app.transport.TransportSocket;

public final class ProtocolImpl extends Protocol {
    public final TransportSocket transport;
    public final boolean secure;
    public final boolean compressed;

    public ProtocolImpl(TransportSocket transport, boolean secure, boolean compressed) {
        this.transport = transport;
        this.secure = secure;
        this.compressed = compressed;
    }
}
