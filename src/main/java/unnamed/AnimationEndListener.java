/*
 * Reacts to the start and end of the action-mode view's fade animation, with the tag choosing what
 * target is and how the CompatDelegate is reached. Tags 0 and 1 make the view visible at start
 * and, at end, restore full alpha and drop the finished animation. Any other tag does nothing at
 * start. At end it hides the view, dismisses its popup or asks the parent to re-apply insets, ends
 * the mode, and re-requests insets on the sub-decor.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationEndListener extends ViewAnimatorListener {
    public final byte tag;
    public final Object target;

    public AnimationEndListener(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd() {
        // Every branch clears the fade animation's listener before nulling the field, so the
        // finished animation no longer calls back into this object.
        switch (this.tag) {
            case 0:
                CompatDelegate delegate = ((ActionModePopupTask) this.target).delegate;
                delegate.actionModeView.setAlpha(1.0f);
                delegate.fadeAnimation.setListener(null);
                delegate.fadeAnimation = null;
                return;
            case 1:
                CompatDelegate delegate2 = (CompatDelegate) this.target;
                delegate2.actionModeView.setAlpha(1.0f);
                delegate2.fadeAnimation.setListener(null);
                delegate2.fadeAnimation = null;
                return;
            default:
                CompatDelegate delegate3 = (CompatDelegate) ((BackendFactoryRegistry) this.target).target;
                // 8 is View.GONE; the view is hidden before its popup or parent is updated.
                delegate3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = delegate3.actionModePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (delegate3.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate3.actionModeView.getParent();
                    WeakHashMap viewMap = ContentReceiver.viewMap;
                    view.requestApplyInsets();
                }
                delegate3.actionModeView.killMode();
                delegate3.fadeAnimation.setListener(null);
                delegate3.fadeAnimation = null;
                View view2 = delegate3.subDecor;
                WeakHashMap viewMap2 = ContentReceiver.viewMap;
                view2.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.tag) {
            case 0:
                CompatDelegate delegate = ((ActionModePopupTask) this.target).delegate;
                // 0 is View.VISIBLE. Tag 1 also asks the parent to re-apply insets, while tag 0
                // only changes visibility.
                delegate.actionModeView.setVisibility(0);
                return;
            case 1:
                CompatDelegate delegate2 = (CompatDelegate) this.target;
                delegate2.actionModeView.setVisibility(0);
                if (delegate2.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate2.actionModeView.getParent();
                    WeakHashMap viewMap = ContentReceiver.viewMap;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
