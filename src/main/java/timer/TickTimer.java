package timer;

/**
 * A countdown until stopTimeMillis (elapsedRealtime) with a tick every intervalMillis, driven by
 * EventHandler's default case.
 */
public abstract class TickTimer {
    public final long intervalMillis;
    public long stopTimeMillis;
    public boolean cancelled;

    protected TickTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
