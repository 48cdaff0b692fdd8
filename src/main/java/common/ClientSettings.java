/*
 * Empty settings object; DEFAULT is one shared instance for callers that need settings.
 */
package common;

/** Settings a client is built with; only the defaults are used. */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
