/*
 * Plugs Gson into the REST layer as a response converter that claims every type.
 */
package converter;

import java.io.IOException;
import java.lang.reflect.Type;

import json.JsonMapper;
import okhttp3.ResponseBody;
import rest.ConverterFactory;

/** Converts any JSON response body to the method's declared type with Gson. */
public final class JsonConverterFactory extends ConverterFactory {
    public final JsonMapper mapper;

    public JsonConverterFactory(JsonMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public boolean accepts(Type type) {
        // Returning true for every type makes this factory match any return type it is asked
        // about.
        return true;
    }

    @Override
    public Object convert(Type type, ResponseBody body) throws IOException {
        // Gson reads the body as a character stream and builds the requested type, such as a
        // Map<Integer, String> for getTabs.
        return mapper.gson.fromJson(body.charStream(), type);
    }
}
