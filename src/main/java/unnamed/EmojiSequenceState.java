/*
 * Holds the position of a walk that starts at a fixed gr node; reset returns to that start without
 * clearing codePoint or nextRef.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceState
{
    public final gr baseRef;
    public gr current;
    public gr nextRef;
    public byte state = 1;
    public int codePoint;
    public int flags;

    public EmojiSequenceState(gr startRef)
    {
        baseRef = startRef;
        current = startRef;
    }

    public final void reset()
    {
        state = 1;
        current = baseRef;
        flags = 0;
    }

    public final boolean hasVariationSelector()
    {
        up item = current.b.b();
        int offset = item.a(6);

        // The byte at offset plus item.a is read only when offset is nonzero; otherwise the answer
        // depends on codePoint alone.
        if (offset != 0 && ((ByteBuffer) item.d).get(offset + item.a) != 0)
        {
            return true;
        }

        return codePoint == 65039;
    }
}
