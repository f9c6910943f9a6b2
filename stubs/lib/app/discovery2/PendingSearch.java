// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A search queued for the explorers, with its callback endpoint.
package app.discovery2;

import java.util.List;

import app.search.SearchParams;
import app.util.ExporterHandle;

public class PendingSearch {
    public final SearchParams params;
    public final ExporterHandle exporter;
    public final List explorers;

    public PendingSearch(SearchParams params, ExporterHandle exporter, List explorers) {
        this.params = params;
        this.exporter = exporter;
        this.explorers = explorers;
    }
}
