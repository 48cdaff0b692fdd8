/*
 * A CompletableFuture whose set methods report, through their boolean, whether this call completed
 * it. Any later call returns false.
 */
package future;

import java.util.concurrent.CompletableFuture;

/** A future completed once from outside, with a value or a failure. */
public final class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
