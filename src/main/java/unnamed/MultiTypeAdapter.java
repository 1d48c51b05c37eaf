/*
 * Reads and writes JSON for one of three cases chosen by kind, and the three Object and
 * TypeAdapter fields hold different collaborators in each case. Kind 0 maps a ZonedDateTime to an
 * object with dateTime, offset and zone members. Kind 1 maps a Map to a JSON object, and on
 * reading it also accepts an array of key/value pairs. Any other kind hands off to an adapter and,
 * when writing, may pick one for the value's runtime class. Reading map keys and values uses the
 * valueAdapter field of the nested MultiTypeAdapter instances directly, while writing a map value
 * calls the nested adapter's own write.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.Set;

public final class MultiTypeAdapter extends TypeAdapter {
    /**
     * 0 means zoned date-time, 1 means map, and any other value means type-based handoff; both
     * read and write switch on it.
     */
    public final byte kind;
    /**
     * Holds the key MultiTypeAdapter for kind 1, the LocalDateTimeAdapter for kind 0, and the
     * AdapterRegistry used for runtime lookups in the default kind.
     */
    public final Object keyAdapter;
    /**
     * Holds the value MultiTypeAdapter for kind 1, the offset adapter for kind 0, and the adapter
     * for the declared type in the default kind.
     */
    public final TypeAdapter valueAdapter;
    /**
     * Holds the ObjectFactory that creates the empty map for kind 1, the zone adapter for kind 0,
     * and the declared Type in the default kind.
     */
    public final Object typeOrAdapter;

    /**
     * Builds a kind-1 map adapter from a key adapter, a value adapter and a map factory.
     */
    public MultiTypeAdapter(MapAdapterFactory factory, MultiTypeAdapter multiTypeAdapter, MultiTypeAdapter multiTypeAdapter2, ObjectFactory objectFactory) {
        kind = 1;
        keyAdapter = multiTypeAdapter;
        valueAdapter = multiTypeAdapter2;
        typeOrAdapter = objectFactory;
    }

    /**
     * General constructor: the byte picks the kind, and the other three arguments fill the fields
     * as described on them.
     */
    public MultiTypeAdapter(Object obj, TypeAdapter typeAdapter, Object obj2, byte b) {
        super();
        kind = b;
        keyAdapter = obj;
        valueAdapter = typeAdapter;
        typeOrAdapter = obj2;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, JsonParseException {
        byte b = kind;
        LocalDateTime dateTime = null;
        Object obj2 = null;
        switch (b) {
            case 0:
                // A JSON null yields null, matching what write emits for a null value.
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                ZoneOffset zoneOffset = null;
                ZoneId zoneId = null;
                // Members may arrive in any order. The loop runs until peek reports 4, and unknown
                // names are skipped, so extra members are tolerated.
                while (jsonReader.peek() != 4) {
                    switch (jsonReader.nextName()) {
                        case "offset":
                            zoneOffset = (ZoneOffset) valueAdapter.read(jsonReader);
                            continue;
                        case "zone":
                            zoneId = (ZoneId) ((TypeAdapter) typeOrAdapter).read(jsonReader);
                            continue;
                        case "dateTime":
                            dateTime = (LocalDateTime) ((LocalDateTimeAdapter) keyAdapter).read(jsonReader);
                            obj2 = dateTime;
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // Each of the three members is passed to requirePresent with its name, only after
                // the whole object has been consumed.
                JsonChecks.requirePresent(dateTime, "dateTime", jsonReader);
                JsonChecks.requirePresent(zoneOffset, "offset", jsonReader);
                JsonChecks.requirePresent(zoneId, "zone", jsonReader);
                // ofInstant fixes the instant with the stored offset and then views it in the
                // zone. For example, 10:00 at +01:00 read into a zone that is then at +02:00 comes
                // back as 11:00.
                return ZonedDateTime.ofInstant(dateTime, zoneOffset, zoneId);
            case 1:
                // Token 9 consumes a JSON null and null is returned. Token 1 selects the
                // array-of-pairs form, and any other token selects the object form.
                int v = jsonReader.peek();
                if (v == 9) {
                    jsonReader.nextNull();
                } else {
                    Map map = (Map) ((ObjectFactory) typeOrAdapter).create();
                    obj2 = map;
                    if (v == 1) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            // Each pair is its own inner array holding key then value, e.g.
                            // [[1,"a"],[2,"b"]].
                            jsonReader.beginArray();
                            Object read = ((MultiTypeAdapter) keyAdapter).valueAdapter.read(jsonReader);
                            // A repeated key is rejected with its path rather than overwriting the
                            // earlier value; the object form below does the same.
                            if (map.containsKey(read)) {
                                throw new TaskExecutionException("Duplicate key '" + read + "'; at path " + jsonReader.getPath(true));
                            }
                            map.put(read, ((MultiTypeAdapter) valueAdapter).valueAdapter.read(jsonReader));
                            jsonReader.endArray();
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            // Throws NullPointerException if
                            // PackageSignatureVerifier.sVolatileSecond has not been set.
                            PackageSignatureVerifier.sVolatileSecond.getClass();
                            // Turns the pending name token into a value token so the key adapter can read it.
                            int peeked = jsonReader.peeked;
                            // A peeked value of 0 means no token is buffered yet, so doPeek fills
                            // it before the switch.
                            if (peeked == 0) {
                                peeked = jsonReader.doPeek();
                            }
                            switch (peeked) {
                                case 12:
                                    jsonReader.peeked = 8;
                                    break;
                                case 13:
                                    jsonReader.peeked = 9;
                                    break;
                                case 14:
                                    jsonReader.peeked = 10;
                                    break;
                                // Any buffered token other than 12, 13 or 14 is not a name at this
                                // point and raises an error.
                                default:
                                    throw jsonReader.unexpectedTokenError("a name");
                            }
                            jsonReader.namePromoted = true;
                            // The key adapter reads the name as an ordinary value, so if it reads
                            // numbers, the name "7" becomes the key 7.
                            Object read2 = ((MultiTypeAdapter) keyAdapter).valueAdapter.read(jsonReader);
                            if (map.containsKey(read2)) {
                                throw new TaskExecutionException("Duplicate key '" + read2 + "'; at path " + jsonReader.getPath(true));
                            }
                            map.put(read2, ((MultiTypeAdapter) valueAdapter).valueAdapter.read(jsonReader));
                        }
                        jsonReader.endObject();
                    }
                }
                // Still null when a JSON null was read.
                return obj2;
            default:
                // The default kind reads with the declared adapter only; choosing by runtime type
                // happens only when writing.
                return valueAdapter.read(jsonReader);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        byte b = kind;
        Object obj2 = keyAdapter;
        Object obj3 = typeOrAdapter;
        TypeAdapter typeAdapter = valueAdapter;
        switch (b) {
            case 0:
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
                // Null writes a JSON null. Otherwise the members are written in the order
                // dateTime, offset, zone, and read accepts them in any order.
                if (zonedDateTime == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginObject();
                    jsonWriter.name("dateTime");
                    ((LocalDateTimeAdapter) obj2).write(jsonWriter, zonedDateTime.toLocalDateTime());
                    jsonWriter.name("offset");
                    typeAdapter.write(jsonWriter, zonedDateTime.getOffset());
                    jsonWriter.name("zone");
                    ((TypeAdapter) obj3).write(jsonWriter, zonedDateTime.getZone());
                    jsonWriter.endObject();
                }
                return;
            case 1:
                Map map = (Map) obj;
                if (map == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginObject();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Keys are written with String.valueOf, so key 7 becomes the name "7" and
                        // a null key becomes "null". The array-of-pairs form that read accepts is
                        // never produced here.
                        jsonWriter.name(String.valueOf(entry.getKey()));
                        ((MultiTypeAdapter) typeAdapter).write(jsonWriter, entry.getValue());
                    }
                    jsonWriter.endObject();
                }
                return;
            default:
                Type type = (Type) obj3;
                Type type2;
                if (obj != null) {
                    Type type3;
                    // For a wildcard such as ? extends Number, only its first upper bound is
                    // inspected.
                    if (type instanceof WildcardType) {
                        type3 = ((WildcardType) type).getUpperBounds()[0];
                    } else {
                        type3 = type;
                    }
                    // The runtime class is used only when the declared type is a plain class or a
                    // type variable; a parameterized declared type such as List<String> is kept.
                    // For example, a value declared as Object that holds an Integer switches to
                    // Integer.
                    if ((type3 instanceof Class) || (type3 instanceof TypeVariable)) {
                        type2 = obj.getClass();
                    } else {
                        type2 = type;
                    }
                } else {
                    type2 = type;
                }
                if (type2 != type) {
                    // A type different from the declared one triggers a registry lookup for the
                    // runtime class.
                    TypeAdapter runtimeAdapter = ((AdapterRegistry) obj2).getAdapter(new TypeToken<>(type2));
                    if (runtimeAdapter instanceof ReflectiveAdapter) {
                        // Keep the declared adapter unless it is reflective as well.
                        TypeAdapter typeAdapter2 = typeAdapter;
                        // Unwraps delegating adapters down to the innermost one, and stops when
                        // getDelegate returns the adapter itself so the loop cannot run forever.
                        while (typeAdapter2 instanceof DelegatingAdapter) {
                            TypeAdapter delegate = ((DelegatingAdapter) typeAdapter2).getDelegate();
                            if (delegate == typeAdapter2) {
                                break;
                            }
                            typeAdapter2 = delegate;
                        }
                        // The reflective runtime adapter is used only when the declared adapter is
                        // reflective too. Otherwise the declared adapter is kept, e.g. a custom
                        // adapter for a base class still handles a subclass that only has
                        // reflective handling.
                        if (typeAdapter2 instanceof ReflectiveAdapter) {
                            typeAdapter = runtimeAdapter;
                        }
                    } else {
                        // A runtime adapter that is not reflective always replaces the declared
                        // one.
                        typeAdapter = runtimeAdapter;
                    }
                }
                typeAdapter.write(jsonWriter, obj);
                return;
        }
    }
}
