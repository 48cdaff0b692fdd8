/*
 * Each instance serves one kind of body. accepts matches only TYPES[kind], compared by identity,
 * and convert returns the value for that kind.
 */
package rest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/** Built-in converters, one per kind: 0 the buffered ResponseBody, 1 Void (body dropped), 2 String. */
public final class StandardConverterFactory extends ConverterFactory {
    private static final Type[] TYPES = {ResponseBody.class, Void.class, String.class};

    public final int kind;

    public StandardConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(Type type) {
        return type == TYPES[kind];
    }

    @Override
    public Object convert(Type type, ResponseBody body) throws IOException {
        switch (kind) {
            case 0:
                // Copies the bytes into a new body so the value stays readable after ApiCall
                // closes the response.
                return ResponseBody.create(body.bytes(), body.contentType());
            case 1:
                return null;
            default:
                // Kind 2 reads the whole body as text.
                return body.string();
        }
    }
}
