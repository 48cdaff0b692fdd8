/*
 * Holds what every API call shares: the HTTP client, the base URL, and the converter and adapter
 * lists. It also caches one parsed ServiceMethod per interface method. The proxy handler calls
 * loadServiceMethod on each call, so a method is parsed only the first time it is seen.
 */
package rest;

import http.Client;
import http.Url;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

/** Turns API interface methods into HTTP calls; parsed methods are cached. */
public final class RestClient {
    public final Client client;
    public final Url baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public boolean validateEagerly;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public RestClient(Client client, Url baseUrl, List converterFactories, List callAdapterFactories) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    public ServiceMethod loadServiceMethod(Method method) {
        // ConcurrentHashMap.computeIfAbsent builds the entry at most once per method even when
        // threads race, and later calls reuse its parsed path and converter.
        return serviceMethods.computeIfAbsent(method, m -> new ServiceMethod(this, m));
    }

    /** The system property mwf.api.baseUrl, read per request, overrides the built-in base URL. */
    public HttpUrl currentBaseUrl() {
        String override = System.getProperty("mwf.api.baseUrl");
        // Because the property is read on every call, setting it at runtime redirects later
        // requests without rebuilding the client; when it is unset, baseUrl.httpUrl is used.
        return override != null ? HttpUrl.get(override) : baseUrl.httpUrl;
    }
}
