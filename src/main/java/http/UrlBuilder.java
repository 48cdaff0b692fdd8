/*
 * Call parse first and then build, because Url reads the parsed value's path segments when it is
 * constructed.
 */
package http;

import okhttp3.HttpUrl;

/** Parses a URL, absolute or relative to a base, into a Url. */
public final class UrlBuilder {
    private HttpUrl parsed;

    public void parse(Url base, String input) {
        // With a base, resolve applies relative-reference rules, so "faces" resolved against a
        // base ending in "/api/" gives ".../api/faces".
        parsed = base == null ? HttpUrl.get(input) : base.httpUrl.resolve(input);
    }

    public Url build() {
        return new Url(parsed);
    }
}
