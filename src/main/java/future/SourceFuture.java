/*
 * Links a CompletionSource to the SettableResult it completes. delegate is created with this
 * object and never replaced.
 */
package future;

/** The future a CompletionSource completes; its outcome is held by delegate. */
public final class SourceFuture {
    public final CompletionSource source;
    public final SettableResult delegate = new SettableResult();

    public SourceFuture(CompletionSource source) {
        this.source = source;
    }
}
