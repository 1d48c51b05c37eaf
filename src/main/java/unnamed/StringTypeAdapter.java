package unnamed;

import java.io.IOException;

/**
 * TypeAdapter that reads string tokens as LazyNumber; a null token reads as null.
 */
public class StringTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((LazyNumber) obj);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // Token 9 is consumed and read as null. Any other token goes to nextString.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return new LazyNumber(jsonReader.nextString());
    }
}
