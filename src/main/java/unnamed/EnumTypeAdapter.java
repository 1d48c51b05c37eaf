/*
 * Converts the constants of one enum class to and from strings. The constructor collects the
 * class's enum constants by reflection and fills three maps. Reading looks a string up by
 * serialized name first and by toString second, and writing emits the serialized name. A string
 * found in neither map reads as null, and a null constant writes null.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends s10
{
    public static final jg FACTORY = new jg();
    public final HashMap<String, Enum> nameToConstant;
    public final HashMap<String, Enum> toStringToConstant;
    public final HashMap<Enum, String> constantToName;

    public EnumTypeAdapter(Class classOfT)
    {
        try
        {
            Field[] fields = classOfT.getDeclaredFields();
            int length = fields.length;
            int i = 0;

            // Enum-constant fields are packed to the front of the same array in place, with i
            // counting them; copyOf then trims the leftover tail.
            for (int index = 0; index < length; ++index)
            {
                Field field = fields[index];

                if (field.isEnumConstant())
                {
                    fields[i++] = field;
                }
            }

            fields = (Field[]) Arrays.copyOf(fields, i);
            // Capacity is derived from the constant count at the 0.75 load factor: 6 constants
            // give ceil(6 / 0.75) = 8.
            i = (int) Math.ceil((double) ((float) fields.length / 0.75F));
            this.nameToConstant = new HashMap<>(i);
            this.toStringToConstant = new HashMap<>(i);
            this.constantToName = new HashMap<>(i);
            // Lets field.get read the constants even when the enum class itself is not accessible
            // from this package.
            AccessibleObject.setAccessible(fields, true);
            length = fields.length;

            for (i = 0; i < length; ++i)
            {
                Field field = fields[i];
                Enum enumValue = (Enum) field.get(null);
                String name = enumValue.name();
                String toStringValue = enumValue.toString();
                hy annotation = field.getAnnotation(hy.class);

                // An annotation replaces the serialized name with its value and adds each
                // alternate as an extra key for reading only; alternates never enter
                // constantToName, so writing always uses value.
                if (annotation != null)
                {
                    name = annotation.value();
                    String[] alternates = annotation.alternate();
                    int alternateCount = alternates.length;

                    for (int k = 0; k < alternateCount; ++k)
                    {
                        nameToConstant.put(alternates[k], enumValue);
                    }
                }

                nameToConstant.put(name, enumValue);
                // Two constants with the same toString leave only the one put last in
                // toStringToConstant.
                toStringToConstant.put(toStringValue, enumValue);
                constantToName.put(enumValue, name);
            }
        }
        catch (IllegalAccessException iae)
        {
            throw new AssertionError(iae);
        }
    }

    @Override
    public final Object b(cn jsonReader)
    {
        // Token kind 9 is consumed through r() and read as null without consulting any map.
        if (jsonReader.v() == 9)
        {
            jsonReader.r();
            return null;
        }

        String name = jsonReader.t();
        Enum constant = this.nameToConstant.get(name);

        // The toString map is only a fallback, so a serialized-name match always wins over a
        // toString match.
        if (constant == null)
        {
            constant = this.toStringToConstant.get(name);
        }

        return constant;
    }

    @Override
    public final void c(gn jsonWriter, Object object) throws IOException
    {
        Enum value = (Enum) object;
        jsonWriter.p(value == null ? null : this.constantToName.get(value));
    }
}
