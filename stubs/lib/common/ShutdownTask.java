// Stand-in for Firebase Crashlytics' executor shutdown hook (not served here): shuts the executor
// down and waits up to 2 of the given unit, then stops what still runs.
package common;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ShutdownTask implements Runnable {
    private final String name;
    private final ExecutorService executor;
    private final TimeUnit unit;

    public ShutdownTask(String name, ExecutorService executor, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            Log.d("FirebaseCrashlytics", "Executing shutdown hook for " + name);
            executor.shutdown();
            if (!executor.awaitTermination(2, unit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
