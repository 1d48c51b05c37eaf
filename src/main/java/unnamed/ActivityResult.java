/*
 * Holds an activity's result code and optional result Intent and writes both to a Parcel; CREATOR
 * is a TaggedCreator built with tag 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new TaggedCreator((byte) 0);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int code = resultCode;
        // Names the two standard codes, RESULT_OK (-1) and RESULT_CANCELED (0); any other code
        // prints as its number, so code 1 gives "resultCode=1".
        String str = code != Activity.RESULT_OK ? code != Activity.RESULT_CANCELED ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK";
        builder.append(str);
        builder.append(", data=");
        builder.append(data);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel so that a null parcel fails here with a NullPointerException before
        // anything is written.
        parcel.getClass();
        parcel.writeInt(resultCode);
        Intent intent = data;
        // A 0/1 presence flag goes before the Intent so a reader can tell a null data field from a
        // written one; null data writes only the flag.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
