/*
 * A plain mutable holder for a number, flags, an offset and a value, with no behavior.
 */
package unnamed;

public final class FieldInfo
{
    public int number;

    public int flags;

    public long offset;

    public Object value;
}
