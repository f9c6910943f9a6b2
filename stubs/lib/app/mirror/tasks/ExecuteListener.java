// Stand-in for an ad SDK video-cache preloader callback (not served here).
package app.mirror.tasks;

public interface ExecuteListener {
    void afterExecute(PreloadTask task);
}
