// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The discovery service's explorers and its queue of pending searches.
package app.discovery2;

import java.util.ArrayList;
import java.util.List;

import app.registry.ExplorerRegistry;

public class ExplorerHolder {
    public final ExplorerRegistry registry;
    public final Object searchLock = new Object();
    public final List<PendingSearch> pendingSearches = new ArrayList<>();

    public ExplorerHolder(ExplorerRegistry registry) {
        this.registry = registry;
    }

    /** Hands the queued searches to the explorers; no explorer runs here, so the queue is emptied. */
    public static void processPendingSearches(ExplorerHolder holder) {
        synchronized (holder.searchLock) {
            holder.pendingSearches.clear();
        }
    }
}
