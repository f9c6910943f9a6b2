// Stand-in for the Pangle (ByteDance) SDK's file download task (not served here): the state that
// the download callback in android.support.v4.media.c_2 fills while it writes the body to the file.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class DownloadTask {
    /** Progress hooks of the download (PtB: a block is written, hue: bytes arrived or the body ended). */
    public interface Tracker {
        void PtB();

        void hue();
    }

    public final Object lock = new Object();
    public File file;
    public RandomAccessFile output;
    public long startOffset;
    public long totalLength;
    public boolean successful;
    public boolean finished;
    public Tracker tracker;

    /** Marks the task finished once its file is complete. */
    public static void finish(DownloadTask task) {
        task.finished = true;
    }
}
