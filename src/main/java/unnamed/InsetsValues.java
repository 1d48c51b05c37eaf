/*
 * Holds four inset edges as an immutable value and converts to and from platform Insets. The of
 * factory hands back the shared EMPTY instance when all four edges are zero, while the public
 * constructor always makes a new object, so compare values with equals rather than identity. max
 * merges two values edge by edge.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Immutable left, top, right and bottom inset values.
 */
public final class InsetsValues {
    public static final InsetsValues EMPTY = new InsetsValues(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsValues of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsValues(left, top, right, bottom);
    }

    public static InsetsValues fromInsets(Insets insets) {
        return InsetsValues.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Each edge is maximised on its own; for example (0, 24, 0, 0) and (0, 10, 0, 48) give (0, 24,
     * 0, 48).
     */
    public static InsetsValues max(InsetsValues a, InsetsValues b) {
        return InsetsValues.of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * @return The {@link Insets} instance of these {@code Insets}
     */
    public final Insets toInsets() {
        return PlatformInsets.create(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this exact class check accepts the same objects an instanceof
        // test would.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InsetsValues insets = (InsetsValues) o;

        if (bottom != insets.bottom) {
            return false;
        }
        if (left != insets.left) {
            return false;
        }
        if (right != insets.right) {
            return false;
        }
        return top == insets.top;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four edges that equals compares, so equal values get equal hash codes.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{" + "left=" + left + ", top=" + top + ", right=" + right + ", bottom="
                + bottom + '}';
    }
}
