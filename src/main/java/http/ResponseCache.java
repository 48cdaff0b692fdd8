/*
 * Wraps an OkHttp disk cache in dir, capped at 10 × 1024 × 1024 bytes.
 */
package http;

import java.io.File;

import okhttp3.Cache;

/** OkHttp's disk cache of HTTP responses in one folder. */
public final class ResponseCache {
    public final Cache cache;

    public ResponseCache(File dir) {
        cache = new Cache(dir, 10L * 1024 * 1024);
    }
}
