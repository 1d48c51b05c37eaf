/*
 * Stand-in for the core library's WindowInsetsCompat.Impl on API 30+: compat type masks (1 status
 * bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory system gestures,
 * 64 tappable element, 128 display cutout) mapped to the platform types.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static int toPlatformTypes(int typeMask) {
        int result = 0;
        if ((typeMask & 1) != 0) result |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) result |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) result |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) result |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) result |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) result |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) result |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) result |= WindowInsets.Type.displayCutout();
        return result;
    }

    public final InsetsValues getInsets(int typeMask) {
        return InsetsValues.fromInsets(insets.getInsets(toPlatformTypes(typeMask)));
    }

    /** The IME (8) has no visibility-independent insets; the platform rejects it. */
    public final InsetsValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValues.fromInsets(insets.getInsetsIgnoringVisibility(toPlatformTypes(typeMask)));
    }
}
