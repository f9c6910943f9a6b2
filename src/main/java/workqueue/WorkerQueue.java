package workqueue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** A worker thread's queue of a library the minifier merged into TaskRunner (kind 17): only the members called. */
public abstract class WorkerQueue {
    public final BlockingQueue<WorkItem> queue = new LinkedBlockingQueue<>();

    public abstract void process(WorkItem item) throws InterruptedException;
}
