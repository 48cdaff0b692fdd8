/*
 * Keeps the shared API proxy in one static field, which stays null until something assigns it.
 */
package api;

/** Static holder of the shared API proxy that HomeActivity builds once. */
public final class ApiHolder {
    public static WatchFaceApi instance;
}
