/*
 * Base for body converters: a caller first asks accepts about a type, then calls convert with that
 * same type.
 */
package rest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/** Turns a response body into a value of the types it accepts. */
public abstract class ConverterFactory {
    public abstract boolean accepts(Type type);

    public abstract Object convert(Type type, ResponseBody body) throws IOException;
}
