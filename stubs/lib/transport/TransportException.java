// Stand-in for the Thrift transport exception bundled in Fire TV WhisperLink (not served here).
package transport;

import service.ServiceException;

public class TransportException extends ServiceException {
    /** The transport error code (WhisperLink's own codes start at 1000). */
    public final int code;

    public TransportException(int code) {
        this.code = code;
    }
}
