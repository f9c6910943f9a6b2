// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The platform's shared thread pools.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadPools {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(
            r -> daemon(r, "WhisperLink_scheduler"));
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> daemon(r, "WhisperLink_pool"));

    private ThreadPools() {
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    /** Runs the task on the shared pool; name names the work in logs. */
    public static void submit(Runnable task, String name) {
        pool.execute(task);
    }

    /** Same as submit. */
    public static void post(Runnable task, String name) {
        pool.execute(task);
    }
}
