/*
 * Converts UUIDs to and from their JSON string form, with JSON null mapping to null in both
 * directions.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            String text = reader.nextString();

            try {
                // A malformed string goes to throwParseError along with the text and the reader's
                // path.
                return UUID.fromString(text);
            } catch (IllegalArgumentException e) {
                Assertions.throwParseError(ListUtils.concat("Failed parsing '", text, "' as UUID; at path "), reader.getPath(true), e);
                return null;
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        UUID uuid = (UUID)value;
        // A null UUID is written as a JSON null value.
        out.value(uuid == null ? null : uuid.toString());
    }
}
