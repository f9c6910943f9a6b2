// Stand-in for Firebase Crashlytics' named thread factory (not served here): threads are named
// the root plus a running count, and are daemons of background priority.
package threads;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingThreadFactory implements ThreadFactory {
    private final String root;
    private final AtomicLong count;

    public CountingThreadFactory(String root, AtomicLong count) {
        this.root = root;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        });
        thread.setName(root + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
