// Stand-in for Fire TV WhisperLink's task executor (not served here): the state that
// android.support.v4.media.c_2 (kind 16) updates when a task starts or ends. tasks is null once
// the executor has shut down.
package executor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    public final Object lock = new Object();
    public final String tag;
    public final AtomicInteger threadsInUse = new AtomicInteger();
    public final int totalThreads;
    public List<ExecutorTask> tasks = new ArrayList<>();

    public TaskExecutor(String tag, int totalThreads) {
        this.tag = tag;
        this.totalThreads = totalThreads;
    }
}
