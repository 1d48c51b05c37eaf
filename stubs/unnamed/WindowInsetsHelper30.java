/*
 * Stand-in for the activity library's EdgeToEdgeApi30: content may extend into cutouts on every
 * edge.
 */
package unnamed;

import android.view.Window;

public class WindowInsetsHelper30 extends WindowInsetsHelper29 {
    @Override
    public void applyTo(Window window) {
        DisplayCutoutModes.setAlwaysMode(window.getAttributes());
    }
}
