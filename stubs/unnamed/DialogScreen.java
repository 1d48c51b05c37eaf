/*
 * Stand-in declaration for the support library's DialogFragment as TaskRunner's kind 2 touches it:
 * its dialog, dismiss listener and (empty) onCancel hook. The app shows no DialogFragment, so no job reaches it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogScreen extends ScreenFragment {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;

    public void onCancel(DialogInterface dialog) {
    }
}
