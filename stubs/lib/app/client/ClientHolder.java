// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The client for a device's callback endpoint; nothing connects here.
package app.client;

import app.service.ServiceConfig;
import app.util.ExporterHandle;
import service.ServiceException;
import transport.TransportException;

public class ClientHolder {
    public final ExporterHandle callback;
    public final ServiceConfig config;

    public ClientHolder(ExporterHandle callback, ServiceConfig config) {
        this.callback = callback;
        this.config = config;
    }

    /** No WhisperLink transport exists here: fails as a transport that is not open (code 1). */
    public Object connect(int timeoutMillis) throws ServiceException {
        throw new TransportException(1);
    }

    /** Nothing was opened, so there is nothing to close. */
    public void release() {
    }
}
