// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. Makes a protocol for a transport.
package app.wire;

import app.protocol.Protocol;
import app.transport.TransportSocket;

public interface ProtocolFactory {
    Protocol createProtocol(TransportSocket transport);
}
