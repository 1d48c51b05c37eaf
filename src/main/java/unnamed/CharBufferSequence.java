/*
 * Wraps a char array as a CharSequence: charAt and length read the array directly, subSequence
 * copies a fresh String on each call, and toString builds one String on first use and stores it in
 * cachedString.
 */
package unnamed;

public final class CharBufferSequence implements CharSequence {
    public String cachedString;
    public char[] chars;

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(this.chars, start, end - start);
    }

    @Override
    public final String toString() {
        String json = this.cachedString;
        // Later calls return the stored String even if chars has changed since.
        if (json == null) {
            String objectKey = new String(this.chars);
            this.cachedString = objectKey;
            return objectKey;
        }
        return json;
    }
}
