/*
 * Supplies the default lists that RestClient is built with.
 */
package rest;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** The platform's defaults: call adapters, converters, and default-method detection. */
public final class PlatformSupport {

    /** The default call adapter delivers ApiCall results through this executor. */
    public List callAdapterFactories(CallbackExecutor callbackExecutor) {
        return Collections.singletonList(callbackExecutor);
    }

    /**
     * One StandardConverterFactory of kind 1, which accepts Void and drops the body.
     */
    public List converterFactories() {
        return Collections.singletonList(new StandardConverterFactory(1));
    }

    /**
     * True for an interface method that has a default body.
     */
    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }
}
