/*
 * Holds a single completion: the first call to setResult or setException completes the task, and
 * later calls are ignored. Listeners added before completion are queued and all run on finish;
 * listeners added after run at once. Delivery always happens on the main thread, directly if the
 * caller is already on it.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import wearapi.CompletionListener;

/** A task that completes once, with a result or a failure; callbacks run on the main thread. */
public class TaskResult {
    boolean complete;
    Object result;
    Exception exception;
    final ArrayList<CompletionListener> callbacks = new ArrayList<>();

    public boolean isSuccessful() {
        // A task that failed, or has not completed yet, reports false.
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    // Called at once if the task has already completed.
    public void addCallback(CompletionListener listener) {
        if (complete) {
            deliver(listener);
        } else {
            callbacks.add(listener);
        }
    }

    public void setResult(Object value) {
        if (!complete) {
            result = value;
            finish();
        }
    }

    public void setException(Exception e) {
        if (!complete) {
            exception = e;
            finish();
        }
    }

    void finish() {
        complete = true;
        for (CompletionListener listener : callbacks) {
            deliver(listener);
        }
        // Clearing drops the delivered listeners. complete stays true, so later listeners are
        // delivered at once instead of queued.
        callbacks.clear();
    }

    // Directly when already on the main thread, else posted to it.
    void deliver(CompletionListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onComplete(this);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        }
    }
}
