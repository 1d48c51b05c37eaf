/*
 * Wraps a schema instance with its info string and object table, decoding an int of flags from the
 * leading chars of info; getSyntax maps those flags to 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo
{
    public final hb0 schema;
    public final String info;
    public final Object[] objects;
    
    public final int flags;

    public MessageInfo(hb0 defaultInstance, String info, Object[] objects)
    {
        this.schema = defaultInstance;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);

        // A first char below 55296 is the whole value: 'A' gives flags 65.
        if (first < 55296)
        {
            this.flags = first;
        }
        else
        {
            // Chars at or above 0xD800 each carry 13 more bits; the first char below it ends the value.
            int result = first & 8191;
            int shift = 13;
            int index = 1;

            while (true)
            {
                char next = info.charAt(index++);

                if (next < 55296)
                {
                    // Example: chars 0xD801 then 'B' give (0xD801 & 8191) = 6145, then 6145 | 66
                    // << 13 = 546817.
                    this.flags = result | next << shift;
                    return;
                }

                result |= (next & 8191) << shift;
                shift += 13;
            }
        }
    }
    
    public final int getSyntax()
    {
        // Bit 1 takes precedence: flags 5 give 1, flags 4 give 3, and flags 0 give 2.
        return (this.flags & 1) != 0 ? 1 : ((this.flags & 4) == 4 ? 3 : 2);
    }
}
