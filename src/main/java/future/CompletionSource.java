/*
 * Settles a SourceFuture's delegate and mirrors the same outcome into result.
 */
package future;

/** Completes its future once; result settles with the same outcome, tag marks the attaching step. */
public final class CompletionSource {
    public SettableResult result;
    public SourceFuture future;
    public Object tag;

    public void set(Object value) {
        // result is touched only when the delegate accepted the value, so a second set or
        // setException is ignored by both. Both future and result must be assigned before these
        // calls.
        if (future.delegate.set(value)) {
            result.set(value);
        }
    }

    public void setException(Throwable failure) {
        if (future.delegate.setException(failure)) {
            result.setException(failure);
        }
    }
}
