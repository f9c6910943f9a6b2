// Stand-in for play-services-measurement's trigger URI parcel (not served here).
package app.measurement;

public class TriggerUri {
    public final int source;
    public final long timestampMillis;
    public final String uri;

    public TriggerUri(int source, long timestampMillis, String uri) {
        this.source = source;
        this.timestampMillis = timestampMillis;
        this.uri = uri;
    }
}
