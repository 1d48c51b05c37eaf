/*
 * Keeps an EditText's text processed by the EmojiRegistry as it changes. onTextChanged processes
 * just the changed range when the registry's load state is 1. For states 0 and 3 it registers a
 * WeakEditTextTask, made once and reused, for a later callback. processEditText reprocesses the
 * whole text for load state 1 and keeps the selection. Setting enabled to false stops
 * onTextChanged from doing any of this.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public boolean enabled = true;
    public WeakEditTextTask helper;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void processEditText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // The selection is read before process and put back after it. Only the ends that were
            // non-negative are restored, so an absent selection stays absent.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiRegistry state = EmojiRegistry.get();
            state.process(editable, 0, editable == null ? 0 : editable.length());
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(
            final CharSequence charSequence, final int start, final int byCount, final int count) {
    }

    @Override
    public final void onTextChanged(
            final CharSequence charSequence, final int start, final int byCount, final int count) {
        EditText editText = this.editText;
        if (editText.isInEditMode()) return;
        // Runs only when the change did not shrink the text and the text can carry spans. byCount,
        // the replaced length, must be at most count, the new length.
        if (enabled && EmojiRegistry.instance != null && byCount <= count && charSequence instanceof Spannable) {
            int currentState = EmojiRegistry.get().getLoadState();
            if (currentState == 1) {
                EmojiRegistry.get().process((Spannable) charSequence, start, start + count);
                return;
            }
            if (currentState != 0 && currentState != 3) {
                return;
            }
            EmojiRegistry emojiCompat = EmojiRegistry.get();
            WeakEditTextTask weakHelper = this.helper;
            // One task is made per watcher and reused for every later registration.
            if (weakHelper == null) {
                this.helper = (weakHelper = new WeakEditTextTask(editText));
            }
            emojiCompat.registerInitCallback(weakHelper);
        }
    }
}
