/*
 * Wraps an HttpUrl and captures its path segments once, at construction. toString gives the full
 * URL text.
 */
package http;

import java.util.List;

import okhttp3.HttpUrl;

/** A parsed URL (OkHttp's HttpUrl) with its path segments. */
public final class Url {
    public final HttpUrl httpUrl;
    public final List<String> pathSegments;

    public Url(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        pathSegments = httpUrl.pathSegments();
    }

    @Override
    public String toString() {
        return httpUrl.toString();
    }
}
