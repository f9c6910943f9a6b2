// Stand-in for play-services-measurement's app metadata parcel (not served here): the app's id.
package app.measurement;

public class AppRecord {
    public String appId;
}
