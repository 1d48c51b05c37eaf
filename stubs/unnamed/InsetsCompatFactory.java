/*
 * Stand-in for the core library's WindowInsetsCompat: a wrapper whose impl answers inset queries
 * by compat type mask.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompatFactory {
    public final InsetsSnapshot impl;

    public InsetsCompatFactory(InsetsSnapshot impl) {
        this.impl = impl;
    }

    public static InsetsCompatFactory toWindowInsetsCompat(WindowInsets insets, View view) {
        insets.getClass();
        return new InsetsCompatFactory(new InsetsSnapshot(insets));
    }
}
