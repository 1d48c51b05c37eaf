/*
 * Supplies an nc adapter only when type.a is exactly Date.class; any other type, even a Date
 * subclass, gets null.
 */
package unnamed;

import java.util.Date;

public class DateTypeAdapterFactory implements t10
{
    @Override
    public final s10 a(a4 gson, a30 type)
    {
        return type.a == Date.class ? new nc(mc.a, 0) : null;
    }

    @Override
    public final String toString()
    {
        return "";
    }
}
