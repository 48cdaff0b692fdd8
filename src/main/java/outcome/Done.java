/*
 * A single shared instance, because the private constructor allows no others.
 */
package outcome;

/** The value of an outcome that carries nothing but its success. */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
