/*
 * Runs a capability query against the wearable host and settles its own task. A status number of
 * zero makes the whole answer the result, and any other number fails the task with an exception.
 */
package app.wearable.parcel;

import com.google.android.gms.wearable.WearableHost;

import dispatch.RequestQueue;

import tasks.TaskResult;

/** A capability query; its answer is a ParcelIntOptional, and a non-zero status fails it. */
public final class CapabilityRequest extends TaskResult implements Runnable {
    public final RequestQueue queue;
    public final String capability;
    public final int filter;

    public CapabilityRequest(RequestQueue queue, String capability, int filter) {
        this.queue = queue;
        this.capability = capability;
        this.filter = filter;
    }

    @Override
    public void run() {
        ParcelIntOptional answer = WearableHost.capability(capability);
        // Any non-zero status fails the task, so a status of 4 gives the message "status 4". In
        // that case the answer's entry is never delivered.
        if (answer.number != 0) {
            setException(new Exception("status " + answer.number));
        } else {
            setResult(answer);
        }
    }
}
