/*
 * Builds one OkHttpClient from a ClientBuilder. It shares the builder's disk cache and uses the
 * same timeout for connect, read and write.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The HTTP client: an OkHttpClient built from a ClientBuilder's cache and timeout. */
public final class Client {
    public final OkHttpClient okHttp;

    public Client(ClientBuilder builder) {
        // builder.cache must be set before this runs, because its cache field is read here. A
        // timeoutMillis of 0 means no timeout in OkHttp.
        okHttp = new OkHttpClient.Builder()
                .cache(builder.cache.cache)
                .connectTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }
}
