// Stand-in for androidx.mediarouter's provider callback (not served here): it reports to router.
package routing;

public class RouteSourceListener {
    public final RouterState router;

    public RouteSourceListener(RouterState router) {
        this.router = router;
    }
}
