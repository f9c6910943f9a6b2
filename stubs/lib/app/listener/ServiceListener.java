// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code overrides. Told of mDNS services added, removed and resolved.
package app.listener;

import app.events.ServiceEvent;

public interface ServiceListener {
    void serviceAdded(ServiceEvent event);

    void serviceRemoved(ServiceEvent event);

    void serviceResolved(ServiceEvent event);
}
