// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code reads. An mDNS service event: the service's name and type and its JmDNS info.
package app.events;

import javax.jmdns.ServiceInfo;

public class ServiceEvent {
    public final String name;
    public final String type;
    public final ServiceInfo info;

    public ServiceEvent(String name, String type, ServiceInfo info) {
        this.name = name;
        this.type = type;
        this.info = info;
    }
}
