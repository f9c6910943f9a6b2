package androidx.lifecycle;

/**
 * The process-wide lifecycle (lifecycle-process's ProcessLifecycleOwner, whose counters are not
 * public): a started and b resumed activities, c pause sent, d stop sent; f dispatches events.
 * i is the one instance.
 */
public final class p0_2 implements LifecycleOwner {
    public static final p0_2 i = new p0_2();

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Events f = new Events(this);

    @Override
    public Lifecycle getLifecycle() {
        return f.registry;
    }

    /** The owner's registry; e dispatches one event to it. */
    public static final class Events {
        public final LifecycleRegistry registry;

        Events(LifecycleOwner owner) {
            this.registry = new LifecycleRegistry(owner);
        }

        public void e(Lifecycle.Event event) {
            registry.handleLifecycleEvent(event);
        }
    }
}
