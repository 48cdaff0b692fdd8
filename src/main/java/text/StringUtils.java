/*
 * One helper for joining strings into a caller's StringBuilder.
 */
package text;

/** String building helpers. */
public final class StringUtils {
    // Appends a then b to builder and returns the builder's whole text.
    public static String concat(StringBuilder builder, String a, String b) {
        // Example: a builder holding "x", with a "y" and b "z", returns "xyz" and keeps that text
        // for the next call.
        return builder.append(a).append(b).toString();
    }
}
