// Stand-in for androidx.mediarouter's MediaRouteProvider (not served here): its descriptor and
// discovery request, and the pending flags for telling its listener of changes.
package routing;

public class RouteSource {
    public RouteSourceListener listener;
    public SourceDescriptor descriptor;
    public boolean descriptorChangePending;
    public Object discoveryRequest;
    public boolean discoveryChangePending;

    public void onDiscoveryChanged(Object request) {
    }
}
