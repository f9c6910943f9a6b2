package workqueue;

/** An item of a WorkerQueue (TaskRunner kind 17). */
public interface WorkItem {
}
