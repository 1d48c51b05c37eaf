/*
 * Wraps a number kept as its source text and parses that text again on every conversion call, so
 * malformed text fails only when a value is requested. Equality, hashing and ordering all use the
 * raw text.
 */
package unnamed;

public final class LazyNumber extends Number implements Comparable {
    public final String text;

    public LazyNumber(String str) {
        this.text = str;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by string comparison of the text, not by numeric value, so "10" sorts before "9";
        // an argument that is not a LazyNumber throws ClassCastException.
        LazyNumber lazyNumber = (LazyNumber) obj;
        return this.text.compareTo(lazyNumber.text);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.text);
    }

    /**
     * Equal only for identical text, so "1" and "1.0" are different values here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyNumber)) {
            return false;
        }
        LazyNumber lazyNumber = (LazyNumber) obj;
        return this.text.equals(lazyNumber.text);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    /**
     * Tries int first, then long cut to its low 32 bits (e.g. "4294967297" gives 1), then
     * parseBigNumber for any text neither parse accepts.
     */
    @Override
    public final int intValue() {
        String str = this.text;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e1) {
                return AbstractTutorialComponent.parseBigNumber(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.text;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return AbstractTutorialComponent.parseBigNumber(str).longValue();
        }
    }

    @Override
    public final String toString() {
        String str = this.text;
        return str;
    }
}
