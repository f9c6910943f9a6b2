// Stand-in for an ad SDK video-cache preload task (not served here): its cache key and priority.
package app.mirror.tasks;

public class PreloadTask {
    public final String key;
    private final int priority;

    public PreloadTask(String key, int priority) {
        this.key = key;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
