/*
 * Stand-in for the activity library's EdgeToEdgeApi28: content may extend into short-edge cutouts.
 */
package unnamed;

import android.view.Window;

public class WindowInsetsHelper28 extends WindowInsetsHelper {
    @Override
    public void applyTo(Window window) {
        DisplayCutoutModes.setShortEdgesMode(window.getAttributes());
    }
}
