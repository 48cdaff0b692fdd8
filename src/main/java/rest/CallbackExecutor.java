/*
 * Posts each command to the main looper, so results run on the UI thread after the message being
 * handled now.
 */
package rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs call results on the main looper. */
public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
