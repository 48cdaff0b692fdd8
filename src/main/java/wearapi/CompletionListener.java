/*
 * Single-method listener that TaskResult calls once for each registration.
 */
package wearapi;

import tasks.TaskResult;

/**
 * Called on the main thread once a task has completed, successfully or not.
 */
public interface CompletionListener {
    void onComplete(TaskResult result);
}
