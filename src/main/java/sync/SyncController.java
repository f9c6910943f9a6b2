package sync;

/** Switches a sync on or off; lock guards the shared state. */
public abstract class SyncController {
    public static final Object lock = new Object();

    public abstract void setEnabled(boolean enabled);
}
