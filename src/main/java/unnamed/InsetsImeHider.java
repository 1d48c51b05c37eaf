/*
 * Hides the soft keyboard for the view held in view. If that view gives a WindowInsetsController,
 * the method registers an ImeVisibilityListener that shares an AtomicBoolean with it. It calls
 * InputMethodManager.hideSoftInputFromWindow only while that flag is still false, then removes the
 * listener and asks the controller to hide the IME insets type. With no view or no controller, it
 * uses the superclass behaviour instead.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsImeHider
    extends ImeAwareBase
{

    /**
     * Target view; while it is null, hideSoftKeyboard always takes the superclass path.
     */
    public View view;

    @Override
    public final void hideSoftKeyboard()
    {
        WindowInsetsController windowinsetscontroller;
        View target;
        if (view != null)
        {
            windowinsetscontroller = view.getWindowInsetsController();
        } else
        {
            windowinsetscontroller = null;
        }
        target = view;
        if (windowinsetscontroller != null)
        {
            AtomicBoolean handled = new AtomicBoolean(false);
            ImeVisibilityListener listener = new ImeVisibilityListener(handled);
            windowinsetscontroller.addOnControllableInsetsChangedListener(listener);
            // Fall back to the input method manager when the listener did not report control.
            if (!handled.get() && target != null)
            {
                ((InputMethodManager)target.getContext().getSystemService("input_method")).hideSoftInputFromWindow(target.getWindowToken(), 0);
            }
            windowinsetscontroller.removeOnControllableInsetsChangedListener(listener);
            // Runs after the listener is removed, whether or not the InputMethodManager fallback
            // ran.
            windowinsetscontroller.hide(WindowInsets.Type.ime());
            return;
        } else
        {
            super.hideSoftKeyboard();
            return;
        }
    }

    public InsetsImeHider(Object obj)
    {
        super(obj);
    }
}
