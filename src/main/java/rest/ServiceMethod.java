/*
 * Parses one API interface method once and then builds a call on each invocation. The constructor
 * reads the Get path, the Query name of each parameter in order, the T of the ApiCall<T> return
 * type, the first converter that accepts T, and the callback executor. invoke then resolves the
 * path against the current base URL, appends each argument as a query parameter, and wraps a new
 * OkHttp call in an ApiCall.
 */
package rest;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Request;
import remote.ApiCall;

/** One parsed API method: its path, query names, response type, converter and callback executor. */
public final class ServiceMethod {
    public final RestClient restClient;
    public final String relativeUrl;
    public final String[] queryNames;
    public final Type responseType;
    public final ConverterFactory converter;
    public final CallbackExecutor callbackExecutor;

    public ServiceMethod(RestClient restClient, Method method) {
        this.restClient = restClient;
        relativeUrl = method.getAnnotation(Get.class).value();
        queryNames = new String[method.getParameterCount()];
        for (int i = 0; i < queryNames.length; i++) {
            // Parameter i's Query name is stored at index i, and invoke pairs it with args[i].
            queryNames[i] = method.getParameters()[i].getAnnotation(Query.class).value();
        }
        // ApiCall<T>: T is the type the body converts to.
        responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        // Factories are tried in list order and the first one that accepts the type wins, so list
        // order sets priority.
        ConverterFactory found = null;
        for (Object factory : restClient.converterFactories) {
            if (((ConverterFactory) factory).accepts(responseType)) {
                found = (ConverterFactory) factory;
                break;
            }
        }
        converter = found;
        // The first entry of callAdapterFactories is taken as the executor, which matches the
        // single-entry list from PlatformSupport.
        callbackExecutor = (CallbackExecutor) restClient.callAdapterFactories.get(0);
    }

    public ApiCall invoke(Object[] args) {
        // resolve follows URL rules: a path that starts with a slash replaces the base path, and
        // any other path is relative to the base's last segment.
        HttpUrl.Builder url = restClient.currentBaseUrl().resolve(relativeUrl).newBuilder();
        for (int i = 0; i < queryNames.length; i++) {
            // Example: queryNames {"id"} with args {7} appends id=7. A null argument becomes the
            // text "null" through String.valueOf.
            url.addQueryParameter(queryNames[i], String.valueOf(args[i]));
        }
        Request request = new Request.Builder().url(url.build()).build();
        return new ApiCall<>(restClient.client.okHttp.newCall(request), converter, responseType, callbackExecutor);
    }
}
