/*
 * Forwards a dialog cancel to the DialogScreen's onCancel, passing the screen's own dialog instead
 * of the one given to the callback. Nothing happens while that dialog is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogScreen fragment;

    public DialogCancelListener(DialogScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogScreen fragment = this.fragment;
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
