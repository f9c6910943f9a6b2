package runner;

/** Holds an action posted to run once later; cleared after it has run. */
public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
