// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A Thrift transport.
package app.transport;

public abstract class TransportSocket {
}
