/*
 * Applies a typeface and style to one TextView while carrying over its font variation settings:
 * the settings are read first, and if they are non-empty, b5.a is called with null before
 * setTypeface and with the saved string after it.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final int style;
    public final Typeface typeface;
    public final TextView textView;

    public TypefaceApplier(TextView pTextView, Typeface pTypeface, int pStyle) {
        this.textView = pTextView;
        this.typeface = pTypeface;
        this.style = pStyle;
    }

    @Override
    public final void run() {
        op helper = b5.a;
        TextView textView = this.textView;
        String variationSettings = textView.getFontVariationSettings();
        if (!TextUtils.isEmpty(variationSettings)) {
            b5.a(textView, null);
        }
        textView.setTypeface(this.typeface, this.style);
        // Null or empty settings skip both b5.a calls.
        if (!TextUtils.isEmpty(variationSettings)) {
            b5.a(textView, variationSettings);
        }
    }
}
