package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button without an action of its own; kind 1 is Cancel, which closes the dialog.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogActionListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
