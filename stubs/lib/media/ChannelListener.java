// Stand-in for play-services-cast's media client callbacks (not served here): status and metadata
// changes, and the queue updates of the media channel.
package media;

import java.util.ArrayList;

import tasks.QueueItem;

public interface ChannelListener {
    void notifyStatusUpdated();

    void notifyMetadataUpdated();

    void writeInt32Array(int[] values);

    void writeMessageArray(QueueItem[] items);

    void writeUInt32Array(int[] values);

    void writeInt64Array(int[] values);

    void writePackedInt32(int fieldNumber, int[] values);

    void writeBatch(ArrayList first, ArrayList second, int count);

    void flush();
}
