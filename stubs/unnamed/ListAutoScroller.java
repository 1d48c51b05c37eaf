/*
 * Stand-in declaration for the support library's auto-scroll helper of a drop-down list
 * (AutoScrollHelper / ListViewAutoScrollHelper): only what TaskRunner's kind 1 touches. No screen
 * of the app shows such a list, so no job reaches it.
 */
package unnamed;

import android.widget.ListView;

public abstract class ListAutoScroller {
    public DropDownList targetView;
    public ListView targetList;
    public ScrollRamp scroller;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public abstract boolean shouldAnimate();
}
