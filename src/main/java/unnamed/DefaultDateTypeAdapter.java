/*
 * Converts dates to and from JSON strings by trying a list of DateFormat instances in order and
 * falling back to ISO 8601 parsing. The constructor fills the list: a US medium date-time format
 * first, then the default-locale one when the default locale is not US, and on Java 9 or later a
 * fixed US pattern. write always uses the first entry, and both reading and writing lock the list
 * because the formats are shared. A parsed Date is passed through the DateConverter before it is
 * returned.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    
    public static final DefaultStyleFactory FACTORY = new DefaultStyleFactory();

    public final DateConverter dateConverter;
    public final ArrayList formats = new ArrayList();

    public DefaultDateTypeAdapter(DateConverter converter, int i) {
        // A null converter is rejected immediately with a NullPointerException.
        Objects.requireNonNull(converter);
        this.dateConverter = converter;
        formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.MAJOR_VERSION >= 9) {
            formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        Date date = null;
        // 9 is the null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String s1 = jsonReader.nextString();
        ArrayList arrayList = this.formats;
        // The shared DateFormat instances are not thread-safe
        synchronized (arrayList) {
            Iterator iterator = this.formats.iterator();
            // Tries each format in list order and stops at the first one that parses; a
            // ParseException moves on to the next format, and the finally block restores the
            // format's earlier time zone, since parsing can change it.
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                DateFormat dateFormat = (DateFormat) iterator.next();
                TimeZone timeZone = dateFormat.getTimeZone();
                var t = dateFormat;
                var s = s1;
                try {
                    date = t.parse(s);
                }
                catch (ParseException parseException) {
                    continue;
                }
                finally {
                    t.setTimeZone(timeZone);
                }
                break;
            } while (true);
        }
        // When no listed format matched, ISO 8601 parsing from position 0 is tried, and its
        // failure is reported with the input and the JSON path.
        if (date == null) {
            try {
                date = ISO8601Utils.parse(s1, new ParsePosition(0));
            }
            catch (ParseException parseException) {
                StringBuilder sb = new StringBuilder("Failed parsing '");
                sb.append(s1);
                sb.append("' as Date; at path ");
                Assertions.failAtPath(sb.toString(), jsonReader.getPath(true), parseException);
                return null;
            }
        }
        return this.dateConverter.convert(date);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writing always uses the first format, the US medium one, so the output does not depend
        // on the default locale.
        Object obj2 = this.formats.get(0);
        synchronized (this.formats) {
            Object dateString = obj2;
            obj2 = ((DateFormat) dateString).format(date);
        }
        jsonWriter.value((String) obj2);
    }

    @Override
    public final String toString() {
        // Names the first format's pattern when it is a SimpleDateFormat, and otherwise its
        // class's simple name.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            StringBuilder sb = new StringBuilder();
            sb.append("DefaultDateTypeAdapter(");
            sb.append(((SimpleDateFormat) dateFormat).toPattern());
            sb.append(")");
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DefaultDateTypeAdapter(");
        sb2.append(dateFormat.getClass().getSimpleName());
        sb2.append(")");
        return sb2.toString();
    }
}
