/*
 * Holds the context, listener and config shared by two SelectionHandle objects, the start side
 * (true) and the end side (false). Each handle is built with a reference back to this controller.
 * style starts as DefaultHandleStyle.INSTANCE and visible as false.
 */
package unnamed;

import android.content.Context;

public final class HandleController {

    public final Context context;
    public final HandleListener callbacks;
    public final HandleConfig config;

    public final SelectionHandle startSide;
    public final SelectionHandle endSide;

    public boolean visible;

    public HandleStyle style;

    public HandleController(Context context, HandleListener callbacks, HandleConfig config) {

        // value is read but not used
        int flags = HandleStyle.flags;
        style = DefaultHandleStyle.INSTANCE;

        this.context = context;
        this.callbacks = callbacks;
        this.config = config;

        startSide = new SelectionHandle(this, true);
        endSide = new SelectionHandle(this, false);
    }
}
