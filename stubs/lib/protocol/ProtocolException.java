// Stand-in for the Thrift protocol exception bundled in Fire TV WhisperLink (not served here).
package protocol;

import service.ServiceException;

public class ProtocolException extends ServiceException {
    public ProtocolException(String message) {
        super(message);
    }
}
