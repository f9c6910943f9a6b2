// Stand-in for play-services-measurement's feature flags (not served here).
package app.measurement;

public final class ConfigFlags {
    public static final String TRIGGER_URIS = "trigger_uris";

    private ConfigFlags() {
    }
}
