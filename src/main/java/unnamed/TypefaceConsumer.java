/*
 * Applies a received Typeface through the static applyTypeface of one of three text view classes,
 * picked by kind: 0 for TypefaceTextView, 1 for ContentView and any other value for FontTextView.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

// Consumer that applies a loaded Typeface to one of several text view types
public final class TypefaceConsumer implements ValueConsumer {
    public final byte kind;
    public final TextView view;

    public TypefaceConsumer(TextView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object typeface) {
        // The view is cast to the class that the kind selects, so a view of a different class
        // throws ClassCastException.
        switch (kind) {
            case 0 -> {
                TypefaceTextView textView = (TypefaceTextView) view;
                TypefaceTextView.applyTypeface(textView, (Typeface) typeface);
            }
            case 1 -> {
                ContentView contentView = (ContentView) view;
                ContentView.applyTypeface(contentView, (Typeface) typeface);
            }
            default -> {
                FontTextView textView = (FontTextView) view;
                FontTextView.applyTypeface(textView, (Typeface) typeface);
            }
        }
    }
}
