// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A Thrift protocol over a transport.
package app.protocol;

public abstract class Protocol {
}
