package work;

/** Work that is resubmitted to its executor. */
public class TaskRunner {
    public final Object executor;

    public TaskRunner(Object executor) {
        this.executor = executor;
    }
}
