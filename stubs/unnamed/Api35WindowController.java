/*
 * Stand-in for the core library's WindowInsetsControllerCompat.Impl35 (same calls as API 30).
 */
package unnamed;

import android.view.Window;

public class Api35WindowController extends Api30WindowController {
    public Api35WindowController(Window window, InsetsControllerWrapper keyboard) {
        super(window, keyboard);
    }
}
