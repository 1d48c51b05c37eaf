/*
 * Converts Booleans to and from JSON, accepting a JSON null, a string, or a boolean literal when
 * reading.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        int token = reader.peek();
        if (token == 9) {
            reader.nextNull();
            return null;
        }
        // When peek returns 6 the value is read as a string. parseBoolean gives true only for
        // "true" in any letter case, so "yes" reads as false.
        if (token == 6) {
            return Boolean.parseBoolean(reader.nextString());
        }
        return reader.nextBoolean();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.writeDeferredName();
        jsonWriter.beforeValue();
        jsonWriter.out.write(bool.booleanValue() ? "true" : "false");
    }
}
