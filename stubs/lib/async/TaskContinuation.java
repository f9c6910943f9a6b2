// Stand-in for play-services-tasks' Continuation (not served here): maps a finished task.
package async;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object mapAppSetIdException(Task task);
}
