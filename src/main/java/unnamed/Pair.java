/*
 * Immutable value pair whose equality compares both elements through CompareUtils.areEqual and
 * whose hash combines both element hashes.
 */
package unnamed;

import java.io.Serializable;

/**
 * Immutable pair of two elements.
 */
public final class Pair implements Serializable {

    public final Object first;
    public final Object second;

    public Pair(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits; otherwise the other object must be a Pair matching element by
        // element, first then second.
        return (this == o) || ((o instanceof Pair)
                && CompareUtils.areEqual(this.first, ((Pair) o).first)
                && CompareUtils.areEqual(this.second, ((Pair) o).second));
    }

    @Override
    public final int hashCode() {
        // Null elements hash as 0; e.g. element hashes 1 and 2 give 1*31+2 = 33, while swapping
        // them gives 2*31+1 = 63, so order matters.
        return (this.first == null ? 0 : this.first.hashCode()) * 31
                + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

}
