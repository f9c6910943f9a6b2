package deferred;

/** Deferred work of a library the minifier merged into TaskRunner (kind 8): only the members called. */
public abstract class DeferredTask {
    /** Set while a flush is posted and not yet run. */
    public boolean pending;

    public abstract void flush();
}
