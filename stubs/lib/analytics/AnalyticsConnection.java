// Stand-in for Firebase's AnalyticsConnector (not served here): the connection Remote Config logs
// personalization events through.
package analytics;

public interface AnalyticsConnection {
}
