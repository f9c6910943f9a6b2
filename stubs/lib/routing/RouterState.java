// Stand-in for androidx.mediarouter's global router (not served here): one record per known provider.
package routing;

import java.util.ArrayList;

public class RouterState {
    public final ArrayList<SourceRecord> records = new ArrayList<>();

    public SourceRecord findRecord(RouteSource source) {
        for (SourceRecord record : records) {
            if (record.source == source) {
                return record;
            }
        }
        return null;
    }

    public void updateDescriptor(SourceRecord record, SourceDescriptor descriptor) {
        record.descriptor = descriptor;
    }
}
