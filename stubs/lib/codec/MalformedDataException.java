// Stand-in for the Thrift protocol exception bundled in Fire TV WhisperLink (not served here).
package codec;

import service.ServiceException;

public class MalformedDataException extends ServiceException {
    public MalformedDataException(String message) {
        super(message);
    }
}
