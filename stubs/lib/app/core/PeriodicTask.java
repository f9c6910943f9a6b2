// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. A scheduled task with its period and names; runs the wrapped task.
package app.core;

public class PeriodicTask implements Runnable {
    public final long delay;
    public final long period;
    public final Runnable task;
    public final String metricName;
    public final String name;

    public PeriodicTask(long delay, long period, Runnable task, String metricName, String name) {
        this.delay = delay;
        this.period = period;
        this.task = task;
        this.metricName = metricName;
        this.name = name;
    }

    @Override
    public void run() {
        task.run();
    }
}
