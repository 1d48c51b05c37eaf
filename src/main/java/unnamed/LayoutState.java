package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import wiki.algorithm.algorithms.MenuActivity;

/**
 * Below API 30: the content view whose height follows the space the keyboard leaves.
 */
public final class LayoutState {
    public MenuActivity activity;
    public View view;
    public FrameLayout.LayoutParams params;
    public int usableHeight;
}
