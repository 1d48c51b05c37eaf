/*
 * Converts a Character to and from a one-char string: b() yields null when v() gives 9 and
 * otherwise takes t()'s string, which must be exactly one char long, while c() passes the char to
 * p() as a string.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends s10 {
    @Override
    public final Object b(cn in) {
        int token = in.v();
        Object result = null;
        if (token == 9) {
            in.r();
        } else {
            String nextString = in.t();
            int length = nextString.length();
            // Empty and longer strings both throw; for "ab" the message reports length 2.
            if (length != 1) {
                throw new ym("Expecting single character, got: '" + nextString + "' (length " + length + "); at path " + in.h(true));
            }
            result = Character.valueOf(nextString.charAt(0));
        }
        return result;
    }

    @Override
    public final void c(gn out, Object value) throws IOException {
        out.p(value == null ? null : String.valueOf(((Character) value).charValue()));
    }
}
