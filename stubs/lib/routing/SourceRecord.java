// Stand-in for androidx.mediarouter's provider record (not served here): a provider and its last descriptor.
package routing;

public class SourceRecord {
    public final RouteSource source;
    public SourceDescriptor descriptor;

    public SourceRecord(RouteSource source) {
        this.source = source;
    }
}
