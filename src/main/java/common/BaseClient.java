/*
 * Each client gets its own RequestQueue, created with the client, and its requests are posted
 * through it.
 */
package common;

import dispatch.RequestQueue;

/** A client of the wearable service, with its own request queue. */
public class BaseClient {
    public final RequestQueue requestQueue = new RequestQueue();
}
