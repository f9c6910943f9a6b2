// Replacement for the unserved BinaryPrefs library (com.ironz.binaryprefs), written for this project.
package nc;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a store's disk work on one background thread (BinaryPrefs' TaskExecutor); what a task throws
 * goes to the exception handler.
 */
public final class c_2 {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "binaryprefs");
        thread.setDaemon(true);
        return thread;
    });

    private final b5.c_2 exceptionHandler;

    public c_2(b5.c_2 exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    /** Runs task and waits for it; returns null, after handing on the failure, if it throws. */
    public <T> T call(Callable<T> task) {
        try {
            return EXECUTOR.submit(task).get();
        } catch (ExecutionException e) {
            exceptionHandler.handle(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            exceptionHandler.handle(e);
        }
        return null;
    }
}
