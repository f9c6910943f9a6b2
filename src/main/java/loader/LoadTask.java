package loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A background load whose result is delivered on the thread that runs deliverResult. */
public abstract class LoadTask {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public abstract void deliverResult();
}
