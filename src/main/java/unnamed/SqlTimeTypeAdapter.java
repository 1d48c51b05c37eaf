/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern. FACTORY
 * hands out a new adapter only for the raw Time type and returns null for every other type.
 * Reading and writing both lock the adapter, because its single SimpleDateFormat is shared and not
 * thread-safe.
 */
package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(MapEncoder encoder, TypeToken type) {
            return type.rawType == Time.class ? new SqlTimeTypeAdapter(0) : null;
        }
    };
    /**
     * E.g. 14:05:00 formats as "02:05:00 PM"; the AM/PM text follows the default locale, and
     * parsing expects the same form.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() { }

    /**
     * The int is ignored; this constructor only makes the private one reachable from FACTORY.
     */
    public SqlTimeTypeAdapter(int unused) {
        this();
    }

    @Override
    public final Object read(JsonReader in) {
        // 9 marks a null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String json = in.nextString();
            // Saves the zone first and restores it in finally, so a parse that changes the
            // format's zone cannot leak into later reads or writes.
            synchronized(this) {
                TimeZone oldTimeZone = this.format.getTimeZone();
                try {
                    return new Time(this.format.parse(json).getTime());
                } catch (ParseException cause) {
                    // Wraps the parse error with the offending text and the reader's path.
                    throw new TaskExecutionException("Failed parsing \'" + json + "\' as SQL Time; at path " + in.getPath(true), cause);
                } finally {
                    this.format.setTimeZone(oldTimeZone);
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Time time = (Time) value;
        if (time == null) {
            out.nullValue();
        } else {
            String timeString;
            synchronized(this) {
                timeString = this.format.format(time);
            }

            out.value(timeString);
        }
    }
}
