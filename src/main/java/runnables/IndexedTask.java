package runnables;

/** A runnable of the given kind over target; kind 20 runs a work.TaskRunner that is itself Runnable. */
public final class IndexedTask implements Runnable {
    private final int kind;
    private final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
