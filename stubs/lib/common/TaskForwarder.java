// Stand-in for Firebase Crashlytics' task continuation (not served here); kind 1 passes a finished
// task's result or exception on to the source of the task handed out for it.
package common;

import tasks.PendingTask;
import tasks.TaskSource;

public final class TaskForwarder {
    private final int kind;
    private final TaskSource source;

    public TaskForwarder(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }

    public Object then(PendingTask task) {
        if (kind == 1) {
            if (task.isSuccessful()) {
                source.setResult(task.getResult());
            } else if (task.getException() != null) {
                source.setException(task.getException());
            }
        }
        return null;
    }
}
