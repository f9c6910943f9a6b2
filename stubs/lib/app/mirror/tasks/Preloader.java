// Stand-in for an ad SDK video-cache preloader (not served here): running tasks by priority, each
// a map from cache key to task.
package app.mirror.tasks;

import android.util.SparseArray;

import java.util.Map;

public class Preloader {
    public final SparseArray<Map<String, PreloadTask>> runningTasks = new SparseArray<>();
}
