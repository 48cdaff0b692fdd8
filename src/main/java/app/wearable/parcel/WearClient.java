/*
 * Client of the wearable host. Node queries are queued on the inherited RequestQueue and returned
 * as tasks, while capability listeners are registered directly with the host.
 */
package app.wearable.parcel;

import android.content.Context;

import com.google.android.gms.wearable.WearableHost;

import common.BaseClient;
import common.ClientSettings;

import tasks.TaskResult;
import tasks.TaskUtil;

import wearcap.NodeGroupListener;

import widget.ResultMapper;

/** A channel to the wearable service: api 1 is the watch channel (node queries), 0 the phone channel (capabilities). */
public final class WearClient extends BaseClient {
    public final int api;

    public WearClient(Context context, ClientSettings settings, int api) {
        this.api = api;
    }

    // A task whose result is the list of connected ParcelStatusInfo.
    public TaskResult query() {
        // enqueue only posts the request to the main looper, so the returned task is still pending
        // when query returns. If query is called on the main thread, the request cannot run until
        // that call finishes.
        NodeRequest request = new NodeRequest(requestQueue, 0);
        requestQueue.enqueue(request);
        // ResultMapper turns the NodeRequest's settled answer into the value of the returned task.
        return TaskUtil.toTask(request, new ResultMapper());
    }

    /**
     * Listener registration goes straight to the host and bypasses the request queue, unlike
     * query.
     */
    public void addListener(NodeGroupListener listener, String capability) {
        WearableHost.addListener(listener, capability);
    }

    public void removeListener(NodeGroupListener listener, String capability) {
        WearableHost.removeListener(listener, capability);
    }
}
