/*
 * Converts JSON numbers to and from long values. Reading consumes a JSON null as null or reads a
 * long. Writing emits null for a null Number and its longValue otherwise.
 */
package unnamed;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // Token 9 is a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            try {
                return reader.nextLong();
            } catch (NumberFormatException e) {
                // A NumberFormatException from nextLong is rethrown wrapped in
                // TaskExecutionException instead of propagating as is.
                throw new TaskExecutionException(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Any Number is accepted. A fractional one is truncated by longValue, so 2.9 is written as
        // 2.
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.longValue());
        }

    }

}
