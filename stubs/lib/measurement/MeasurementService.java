// Stand-in for Firebase Analytics' measurement service (not served here): the app id it measures
// for and its logger.
package measurement;

public class MeasurementService {
    public String appId;
    public final EventLogger logger;

    public MeasurementService(String appId, EventLogger logger) {
        this.appId = appId;
        this.logger = logger;
    }

    /** Throws when the component was never set up. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
