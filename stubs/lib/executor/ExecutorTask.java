// Stand-in for a Fire TV WhisperLink task (not served here): a named task run by executor.TaskExecutor.
package executor;

public class ExecutorTask {
    public final String name;

    public ExecutorTask(String name) {
        this.name = name;
    }
}
