package unnamed;

import android.graphics.Insets;

/**
 * Immutable left, top, right and bottom inset values.
 */
public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All-zero input returns the shared EMPTY instance rather than a new object. equals still
     * compares by value.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Takes the larger value on each side, e.g. (10, 0, 0, 5) and (4, 8, 0, 0) give (10, 8, 0, 5).
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        return EdgeInsets.of(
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeInsets insets = (EdgeInsets) o;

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
        // Mixes all four sides, so instances that are equal under equals hash alike.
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
