/*
 * Mutable settings that a Client reads once in its constructor.
 */
package http;

/** Settings for a Client: its response cache and its timeout. */
public final class ClientBuilder {
    public ResponseCache cache;
    public int timeoutMillis;
}
