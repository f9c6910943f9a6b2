// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The device manager: its service description and its task queue.
package app.discovery2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.Item;
import app.util.ServiceStore;

public class DeviceManager implements ServiceStore {
    /** The device manager's own service description. */
    public static Item service = com.bumptech.glide.d_2.L();

    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DeviceManager_queue");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task after those queued before it. */
    public void enqueue(Runnable task) {
        queue.execute(task);
    }
}
