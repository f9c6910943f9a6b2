// Stand-in for play-services-cast's media status listener (not served here).
package tasks;

public interface StatusListener {
    void onStatusUpdated();
}
