/*
 * Routes each call made on the API proxy. Methods declared by Object, such as toString, run on
 * this handler. Interface methods are looked up in the RestClient's cache and invoked with the
 * call's arguments.
 */
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Serves the API proxy: Object's methods on this handler, API methods as HTTP calls. */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final RestClient restClient;

    public ServiceInvocationHandler(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // Invoking on this handler and not on the proxy keeps the call from coming back into
            // invoke.
            return method.invoke(this, args);
        }
        return restClient.loadServiceMethod(method).invoke(args);
    }
}
