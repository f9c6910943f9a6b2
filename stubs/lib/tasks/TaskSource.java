// Stand-in for play-services-tasks' TaskCompletionSource (not served here): keeps the result or
// the exception it is given.
package tasks;

public class TaskSource {
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public PendingTask getTask() {
        return new PendingTask(result, exception);
    }
}
