// Stand-in for play-services-cast MediaQueue (not served here): item ids, their index map and the
// item cache. There is no receiver to ask, so reload only empties the queue.
package queue;

import android.util.Log;
import android.util.LruCache;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import tasks.QueueItem;

public class MediaQueueImpl {
    public List<Integer> itemIds = new ArrayList<>();
    public final SparseIntArray itemIdToIndex = new SparseIntArray();
    public final LruCache<Integer, QueueItem> itemCache = new LruCache<>(20);
    public final ArrayList<Integer> changedItemIds = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public final QueueLogger logger = new QueueLogger();
    public long statusId;

    public static void reindex(MediaQueueImpl queue) {
        queue.itemIdToIndex.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) {
            queue.itemIdToIndex.put(queue.itemIds.get(i), i);
        }
    }

    public long currentStatusId() {
        return statusId;
    }

    public void clear() {
        itemIds.clear();
        itemIdToIndex.clear();
        itemCache.evictAll();
        changedItemIds.clear();
    }

    public void reload() {
        clear();
    }

    public void beginUpdate() {
    }

    public void endUpdate() {
    }

    public static final class QueueLogger {
        public void warn(String message) {
            Log.w("MediaQueue", message);
        }
    }
}
