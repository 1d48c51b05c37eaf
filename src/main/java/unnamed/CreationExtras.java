/*
 * Holds an insertion-ordered map of extras, and bases equality, hashing and the text form only on
 * that map's entries.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Container for pairs of keys and values, compared by its entries.
 */
public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        // Any CreationExtras subclass instance with equal entries counts as equal. Map equality
        // ignores order, so {a=1, b=2} equals {b=2, a=1}.
        if (other instanceof CreationExtras) {
            LinkedHashMap otherExtras = ((CreationExtras)other).extras;
            if (this.extras.equals(otherExtras)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
