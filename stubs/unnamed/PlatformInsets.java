/*
 * Stand-in for the core library's Insets.toPlatformInsets helper.
 */
package unnamed;

import android.graphics.Insets;

public final class PlatformInsets {
    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
