/*
 * Reads a JSON number into the form selected by numberType and writes any Number back as given.
 * FACTORY wraps a shared instance that uses number type 2.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY;
    public final int numberType;

    static {
        NumberTypeAdapter numberTypeAdapter = new NumberTypeAdapter(2);
        FACTORY = new AdapterFactory(numberTypeAdapter, (byte) 0);
    }

    public NumberTypeAdapter(int i) {
        numberType = i;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws JsonParseException {
        int v = jsonReader.peek();
        int s = ListUtils.ordinalOf(v);
        // Tokens with ordinal 5 or 6 go to readNumber, ordinal 8 consumes a null, and any other
        // token fails with the token's name and the path.
        if (s == 5 || s == 6) {
            int i = numberType;
            return ListUtils.readNumber(i, jsonReader);
        } else if (s == 8) {
            jsonReader.nextNull();
            return null;
        } else {
            TaskExecutionException exception = new TaskExecutionException("Expecting number, got: " + ListUtils.nameOf(v) + "; at path " + jsonReader.getPath(false));
            throw exception;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // An argument that is not a Number throws ClassCastException; a null is passed straight on
        // to JsonWriter.value.
        jsonWriter.value((Number) obj);
    }
}
