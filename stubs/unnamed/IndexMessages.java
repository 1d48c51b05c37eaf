/*
 * Stand-in for Guava's Preconditions message for a position outside 0 to size, which ReadOnlyListIterator reports.
 */
package unnamed;

public final class IndexMessages {
    public static String formatPositionError(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
