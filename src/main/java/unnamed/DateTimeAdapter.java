/*
 * Converts between JSON objects and either a LocalDateTime, when kind is 0, or an OffsetTime, for
 * any other kind. Each value is split into two parts: "date" and "time", or "time" and "offset".
 * The first part is passed to firstAdapter and the second to secondAdapter. read mirrors write: it
 * walks the object's names, hands the two known fields to the matching adapter and skips any other
 * field. Both parts then go through FieldChecks.requirePresent before the value is built. Each
 * delegate's result is cast to its part type, so the adapters must match the kind.
 */
package unnamed;

import java.io.IOException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class DateTimeAdapter extends TypeAdapter {
	public final byte kind;
	public final TypeAdapter firstAdapter;
	public final TypeAdapter secondAdapter;

	public DateTimeAdapter(TypeAdapter firstAdapter, TypeAdapter secondAdapter, byte kind) {
		this.kind = kind;
		this.firstAdapter = firstAdapter;
		this.secondAdapter = secondAdapter;
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		TypeAdapter firstAdapter = this.firstAdapter;
		TypeAdapter secondAdapter = this.secondAdapter;
		switch (kind) {
			case 0:
				LocalDateTime dateTime = (LocalDateTime) value;
				writer.beginObject();
				writer.name("date");
				// The names are written in a fixed order, date then time, but read accepts them in
				// any order.
				firstAdapter.write(writer, dateTime.toLocalDate());
				writer.name("time");
				secondAdapter.write(writer, dateTime.toLocalTime());
				writer.endObject();
				return;
			default:
				OffsetTime offsetTime = (OffsetTime) value;
				writer.beginObject();
				writer.name("time");
				firstAdapter.write(writer, offsetTime.toLocalTime());
				writer.name("offset");
				secondAdapter.write(writer, offsetTime.getOffset());
				writer.endObject();
		}
	}

	@Override
	public final Object read(JsonReader reader) throws UnknownHostException, JsonParseException {
		TypeAdapter firstAdapter = this.firstAdapter;
		TypeAdapter secondAdapter = this.secondAdapter;
		switch (kind) {
			case 0:
				LocalDate date = null;
				LocalTime time = null;
				reader.beginObject();

				while (reader.peek() != 4) {
					String name = reader.nextName();
					byte fieldIndex = -1;
					// The hash picks a candidate name and equals confirms it. Another name with
					// the same hash keeps index -1 and is skipped like any unknown field.
					switch (name.hashCode()) {
						case 3076014:
							if (name.equals("date")) {
								fieldIndex = 0;
							}
							break;
						case 3560141:
							if (name.equals("time")) {
								fieldIndex = 1;
							}
					}
					switch (fieldIndex) {
						case 0:
							// If a name appears twice, the later value overwrites the earlier one.
							date = (LocalDate) firstAdapter.read(reader);
							break;
						case 1:
							time = (LocalTime) secondAdapter.read(reader);
							break;
						default:
							reader.skipValue();
					}
				}

				reader.endObject();
				// Names are checked only after endObject, so a field absent from the JSON reaches
				// requirePresent still null.
				FieldChecks.requirePresent(date, "date", reader);
				FieldChecks.requirePresent(time, "time", reader);
				return LocalDateTime.of(date, time);
			default:
				LocalTime localTime = null;
				ZoneOffset offset = null;
				reader.beginObject();

				while (reader.peek() != 4) {
					String name = reader.nextName();
					byte fieldIndex = -1;
					switch (name.hashCode()) {
						case -1019779949:
							if (name.equals("offset")) {
								fieldIndex = 1;
							}
							break;
						case 3560141:
							// In this variant time maps to index 0 and firstAdapter, and offset to
							// index 1 and secondAdapter, matching the write order.
							if (name.equals("time")) {
								fieldIndex = 0;
							}
					}
					switch (fieldIndex) {
						case 0:
							localTime = (LocalTime) firstAdapter.read(reader);
							break;
						case 1:
							offset = (ZoneOffset) secondAdapter.read(reader);
							break;
						default:
							reader.skipValue();
					}
				}

				reader.endObject();
				FieldChecks.requirePresent(localTime, "time", reader);
				FieldChecks.requirePresent(offset, "offset", reader);
				return OffsetTime.of(localTime, offset);
		}
	}
}
