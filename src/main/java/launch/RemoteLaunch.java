/*
 * Asks the wearable host to start an intent on a watch and reports the outcome through a
 * CompletionSource. The host call runs on the starter's executor. The completion gets
 * Done.INSTANCE on success, or the thrown exception on failure.
 */
package launch;

import android.content.Intent;

import com.google.android.gms.wearable.WearableHost;

import future.CompletionSource;

import outcome.Done;

import remote.RemoteActivityStarter;

/** Starts an intent on a watch (nodeId null: every connected one) and completes a CompletionSource. */
public final class RemoteLaunch {
    public final Intent intent;
    public final RemoteActivityStarter starter;
    public final String nodeId;

    public RemoteLaunch(Intent intent, RemoteActivityStarter starter, String nodeId) {
        this.intent = intent;
        this.starter = starter;
        this.nodeId = nodeId;
    }

    // The host call runs on the starter's executor; its refusal fails the completion.
    public void attachCompleter(CompletionSource completion) {
        starter.executor.execute(() -> {
            try {
                WearableHost.startRemoteActivity(intent, nodeId);
                // set runs only when the host call returned normally, so exactly one of set or
                // setException is reached per launch.
                completion.set(Done.INSTANCE);
            } catch (Exception e) {
                completion.setException(e);
            }
        });
    }
}
