/*
 * Stand-in for the core library's SoftwareKeyboardControllerCompat.Impl base: it holds the object
 * it controls (a View for the keyboard) and hides the keyboard through the input method manager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImeAwareBase {
    public final Object inner;
    public final Object target;

    public ImeAwareBase(Object obj) {
        this.inner = obj;
        this.target = obj;
    }

    public void hideSoftKeyboard() {
        if (inner instanceof View) {
            View view = (View) inner;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
