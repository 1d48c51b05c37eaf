/*
 * Stand-in declaration for the support library's DialogFragment as TaskRunner's kind 2 touches it:
 * its dialog and dismiss listener. The app shows no DialogFragment, so no job reaches it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogScreen extends ScreenFragment {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
