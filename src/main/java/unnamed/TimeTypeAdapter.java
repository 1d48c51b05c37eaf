/*
 * JSON adapter that stores a java.time value or a Calendar as an object of named integer fields.
 * The given field names set both the JSON keys and their positions in a long array, and kind picks
 * which type those numbers build or come from. Reading fills the array by name, skipping unknown
 * keys and leaving missing ones at zero. Writing emits the values in name order.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class TimeTypeAdapter extends TypeAdapter {
    public final byte kind;
    /**
     * Position i in this list is position i in the kind's field array, for example year, month and
     * day for kind 4.
     */
    public final List fieldNames;

    public TimeTypeAdapter(String[] fieldNames, byte kind) {
        this.kind = kind;
        this.fieldNames = Arrays.asList(fieldNames);
    }

    @Override
    public final Object read(JsonReader reader) throws JsonParseException {
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            reader.beginObject();
            List names = this.fieldNames;
            // Fields absent from the JSON stay 0, which some factories reject; for example,
            // YearMonth.of throws for month 0.
            long[] timeFields = new long[names.size()];

            // token 4 ends the object
            while(reader.peek() != 4) {
                // Unknown keys are skipped, and a repeated key overwrites the earlier value.
                int idx = names.indexOf(reader.nextName());
                if (idx >= 0) {
                    timeFields[idx] = reader.nextLong();
                } else {
                    reader.skipValue();
                }
            }

            reader.endObject();
            switch(this.kind) {
                case 0:
                    // Math.toIntExact throws ArithmeticException for any value outside int range.
                    return Year.of(Math.toIntExact(timeFields[0]));
                case 1:
                    return YearMonth.of(Math.toIntExact(timeFields[0]), Math.toIntExact(timeFields[1]));
                case 2:
                    // Seconds stay long and the second field is a nanosecond adjustment, which
                    // ofSeconds normalizes even when it exceeds one second.
                    return Duration.ofSeconds(timeFields[0], timeFields[1]);
                case 3:
                    return Instant.ofEpochSecond(timeFields[0], timeFields[1]);
                case 4:
                    return LocalDate.of(Math.toIntExact(timeFields[0]), Math.toIntExact(timeFields[1]), Math.toIntExact(timeFields[2]));
                case 5:
                    return LocalTime.of(Math.toIntExact(timeFields[0]), Math.toIntExact(timeFields[1]), Math.toIntExact(timeFields[2]), Math.toIntExact(timeFields[3]));
                case 6:
                    return MonthDay.of(Math.toIntExact(timeFields[0]), Math.toIntExact(timeFields[1]));
                case 7:
                    return Period.of(Math.toIntExact(timeFields[0]), Math.toIntExact(timeFields[1]), Math.toIntExact(timeFields[2]));
                default:
                    // The month is zero-based here, matching what Calendar.get(2) writes. The
                    // fields are year, month, day, hour of day, minute and second.
                    return new GregorianCalendar(Math.toIntExact(timeFields[0]), Math.toIntExact(timeFields[1]), Math.toIntExact(timeFields[2]), Math.toIntExact(timeFields[3]), Math.toIntExact(timeFields[4]), Math.toIntExact(timeFields[5]));
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            long[] timeFields;
            switch(this.kind) {
                case 0:
                    timeFields = new long[]{((Year)value).getValue()};
                    break;
                case 1:
                    YearMonth yearMonth = (YearMonth)value;
                    timeFields = new long[]{yearMonth.getYear(), yearMonth.getMonthValue()};
                    break;
                case 2:
                    Duration duration = (Duration)value;
                    timeFields = new long[]{duration.getSeconds(), duration.getNano()};
                    break;
                case 3:
                    Instant instant = (Instant)value;
                    timeFields = new long[]{instant.getEpochSecond(), instant.getNano()};
                    break;
                case 4:
                    LocalDate date = (LocalDate)value;
                    timeFields = new long[]{date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
                    break;
                case 5:
                    LocalTime time = (LocalTime)value;
                    timeFields = new long[]{time.getHour(), time.getMinute(), time.getSecond(), time.getNano()};
                    break;
                case 6:
                    MonthDay monthDay = (MonthDay)value;
                    timeFields = new long[]{monthDay.getMonthValue(), monthDay.getDayOfMonth()};
                    break;
                case 7:
                    Period period = (Period)value;
                    timeFields = new long[]{period.getYears(), period.getMonths(), period.getDays()};
                    break;
                default:
                    Calendar calendar = (Calendar)value;
                    // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                    // HOUR_OF_DAY, MINUTE and SECOND; milliseconds and time zone are not written.
                    timeFields = new long[]{calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13)};
            }

            // Iterates over fieldNames, so the name count must equal the kind's array length.
            // Fewer names drop trailing values, and more names throw
            // ArrayIndexOutOfBoundsException.
            for(int i = 0; i < this.fieldNames.size(); ++i) {
                writer.name((String)this.fieldNames.get(i));
                writer.value(timeFields[i]);
            }

            writer.endObject();
        }
    }
}
