/*
 * Runs the connected-nodes query against the wearable host and settles itself as a task. It gives
 * the answer on a zero status, or an exception that names any other status.
 */
package app.wearable.parcel;

import com.google.android.gms.wearable.WearableHost;

import dispatch.RequestQueue;

import tasks.TaskResult;

/** The connected-nodes query; its answer is a ParcelFeatureList, and a non-zero status fails it. */
public final class NodeRequest extends TaskResult implements Runnable {
    public final RequestQueue queue;
    public final int kind;

    public NodeRequest(RequestQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        ParcelFeatureList answer = WearableHost.connectedNodes();
        if (answer.number != 0) {
            // The status is put into the message, so a status of 7 reads as "status 7". The node
            // list of a failed answer is dropped.
            setException(new Exception("status " + answer.number));
        } else {
            setResult(answer);
        }
    }
}
