/*
 * Carries an ApiCall's converted body to its callback.
 */
package remote;

/** The result of an ApiCall: the converted body, null when the answer was not 2xx. */
public final class ApiResponse {
    public final Object body;

    public ApiResponse(Object body) {
        this.body = body;
    }
}
