/*
 * Stand-in declaration for appcompat's SearchView.SearchAutoComplete, under the binary name the
 * code imports: only the pending-keyboard flag TaskRunner's kind 9 reads; the app has no search
 * field.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean mHasPendingShowSoftInputRequest;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
