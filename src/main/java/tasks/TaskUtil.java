/*
 * Static helpers for tasks.
 */
package tasks;

/** Precondition check and the bridge from a request to a task. */
public final class TaskUtil {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // The exception carries the given message so the failure names the missing value.
            throw new NullPointerException(message);
        }
    }

    // The task completes when the source does: with the converted result, or with its failure.
    public static TaskResult toTask(TaskResult source, Converter converter) {
        TaskResult task = new TaskResult();
        source.addCallback(done -> {
            if (done.isSuccessful()) {
                // The source's raw result goes through the converter, and the new task completes
                // with the converter's output.
                task.setResult(converter.convert(done.getResult()));
            } else {
                // The source's exception is passed on unchanged.
                task.setException(done.exception);
            }
        });
        return task;
    }
}
