/*
 * Holds one Gson instance with default settings for whoever holds this mapper.
 */
package json;

import com.google.gson.Gson;

/** Holds the Gson instance that maps JSON to objects. */
public final class JsonMapper {
    public final Gson gson = new Gson();
}
