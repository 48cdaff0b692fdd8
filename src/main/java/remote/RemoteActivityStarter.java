/*
 * Holds the context and the executor used to start activities on a watch; both are fixed at
 * construction.
 */
package remote;

import android.content.Context;

import java.util.concurrent.Executor;

/** Starts activities on a watch; the host calls run on its executor. */
public final class RemoteActivityStarter {
    public final Context context;
    public final Executor executor;

    public RemoteActivityStarter(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
