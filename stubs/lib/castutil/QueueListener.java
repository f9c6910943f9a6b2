// Stand-in for a play-services-cast RemoteMediaClient callback interface (not served here).
package castutil;

import java.util.ArrayList;

import tasks.QueueItem;

public interface QueueListener {
    void onItemsReordered(ArrayList itemIds, ArrayList reorderedItems, int filter);

    void onItemsInserted(int position, int[] itemIds);

    void onItemsUpdated(int[] itemIds);

    void onQueueUpdated();

    void onItemsChanged(QueueItem[] mediaItems);

    void onItemIdsReceived(int[] itemIds);

    void onItemsRemoved(int[] itemIds);

    void onMetadataChanged();

    void onPreloadChanged();

    void onRequestSent();

    void onBreaksChanged();

    void onQueueInvalidated();

    void onStatusUpdated();
}
