// Stand-in for a Fire TV WhisperLink type minified as w_2 (not served here): only the members the
// app's discovery code calls. A discovery callback handler: told the connect failure code, or
// invoked over the connection.
package androidx.appcompat.widget;

import app.util.ProtocolPair;
import service.ServiceException;

public class w_2 {
    /** The last connect failure code, 0 while none. */
    public int failure;

    /** connectFail: keeps the code. */
    public void d(int code) throws ServiceException {
        failure = code;
    }

    /** Invokes the callback over the connection; no WhisperLink service answers here. */
    public boolean e(ProtocolPair protocol) throws ServiceException {
        return false;
    }
}
