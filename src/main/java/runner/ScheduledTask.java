package runner;

/** A task posted to run later; runTask runs it. */
public abstract class ScheduledTask implements Runnable {
    public static void runTask(ScheduledTask task) {
        task.run();
    }
}
