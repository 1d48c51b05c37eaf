/*
 * Stand-in for Gson (kind 2: a default Gson instance); the work is handed on to
 * com.google.code.gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonConverter {
    public final Gson gson = new Gson();

    public JsonConverter(byte kind) {
    }

    public final Object fromJson(String json, TypeReference typeReference) {
        return gson.fromJson(json, typeReference.type);
    }

    public final String toJson(Object src, Type type) {
        return gson.toJson(src, type);
    }
}
