/*
 * Posts each request to a Handler on the main looper, so queued requests run one after another, in
 * order, on the main thread.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

/** A client's request queue: each request runs later on the main looper, as Play services answers. */
public final class RequestQueue {
    final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(Runnable request) {
        handler.post(request);
    }
}
