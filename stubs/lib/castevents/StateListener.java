// Stand-in for a play-services-cast state callback (not served here): mode, level and state changes.
package castevents;

public interface StateListener {
    void onModeChanged(int mode);

    void onLevelChanged(int level, float value);

    void onStateChanged(int state);
}
