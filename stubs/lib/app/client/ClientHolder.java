// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The client for a device's callback endpoint; nothing connects here.
package app.client;

import app.service.ServiceConfig;
import app.util.ExporterHandle;

public class ClientHolder {
    public final ExporterHandle callback;
    public final ServiceConfig config;

    public ClientHolder(ExporterHandle callback, ServiceConfig config) {
        this.callback = callback;
        this.config = config;
    }
}
