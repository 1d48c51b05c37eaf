/*
 * Inserts received clip content into a text view's editable text. Content whose source is 2 is
 * handed back unprocessed. Otherwise each clip item is coerced to text, plain or styled depending
 * on flag bit 1. The first non-null item replaces the current selection, and each later one is
 * added at the selection end after a newline. Null is returned once the items are inserted.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

public final class ReceiveContentHelper {
    public static ReceivedContent onReceive(final ContentView textView, final ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }

        ReceivedContentData info = payload.data;
        if (info.getSource() == 2) {
            return payload;
        } else {
            ClipData clip = info.getClip();
            int flags = info.getFlags();
            Editable editable = (Editable)textView.getText();
            Context context = textView.getContext();
            boolean first = false;

            for(int i = 0; i < clip.getItemCount(); ++i) {
                CharSequence text;
                if ((flags & 1) != 0) {
                    text = clip.getItemAt(i).coerceToText(context);
                    // Drop styling when plain text is requested.
                    if (text instanceof Spanned) {
                        text = text.toString();
                    }
                } else {
                    text = clip.getItemAt(i).coerceToStyledText(context);
                }

                if (text != null) {
                    // first becomes true after one item has been inserted. Null items are skipped
                    // and do not set it, so they add no extra newline.
                    if (first) {
                        editable.insert(Selection.getSelectionEnd(editable), "\n");
                        editable.insert(Selection.getSelectionEnd(editable), text);
                    } else {
                        int start = Selection.getSelectionStart(editable);
                        int end = Selection.getSelectionEnd(editable);
                        // The start may exceed the end for a backwards selection, and either may
                        // be -1 when there is no selection. The min/max and the clamp to 0 turn
                        // these into a forward range, e.g. start 7 and end 3 replace characters 3
                        // to 7.
                        int selStart = Math.max(0, Math.min(start, end));
                        int selEnd = Math.max(0, Math.max(start, end));
                        // The cursor is collapsed to the range end before replacing, so it ends up
                        // after the inserted text, and the next items inserted at the selection
                        // end follow it.
                        Selection.setSelection(editable, selEnd);
                        editable.replace(selStart, selEnd, text);
                        first = true;
                    }
                }
            }

            return null;
        }
    }
}
