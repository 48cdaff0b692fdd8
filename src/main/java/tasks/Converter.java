/*
 * Maps a raw answer to the value a task completes with.
 */
package tasks;

/** Turns a request's answer into a task's result. */
public interface Converter {
    Object convert(Object answer);
}
