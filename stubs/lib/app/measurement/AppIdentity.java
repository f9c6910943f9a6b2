// Stand-in for play-services-measurement's loggable app id (not served here).
package app.measurement;

public class AppIdentity {
    private final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return String.valueOf(appId);
    }
}
