/*
 * Holds an EditText only through a WeakReference and, once initialized, passes it to
 * processTextOnEnablingEvent; if the view was collected, null is passed.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextTask extends InitCallback {

    public final WeakReference editTextRef;

    public WeakEditTextTask(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void onInitialized() {
        // 1 is the succeeded load state
        EmojiTextWatcher.processTextOnEnablingEvent((EditText) this.editTextRef.get(), 1);
    }
}
