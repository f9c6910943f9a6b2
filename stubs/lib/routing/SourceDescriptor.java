// Stand-in for androidx.mediarouter's MediaRouteProviderDescriptor (not served here): the routes a provider offers.
package routing;

public class SourceDescriptor {
}
