/*
 * Hands every submitted task straight to the wrapped executor, which decides threading, ordering
 * and rejection.
 */
package execution;

import java.util.concurrent.Executor;

/** Runs submitted work on its executor. */
public class WorkExecutor {
    private final Executor executor;

    public WorkExecutor(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
