/*
 * Callback base for an ApiCall. The int given at construction is kept in value for subclasses to
 * read.
 */
package callbacks;

import remote.ApiResponse;

/** Receives an ApiCall's progress: onLoading when it starts, onResult on the main thread when it ends. */
public abstract class ApiCallback {
    public final int value;

    public ApiCallback(int value) {
        this.value = value;
    }

    public abstract void onLoading();

    public abstract void onResult(ApiResponse result);
}
