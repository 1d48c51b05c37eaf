/*
 * Writes its fields to a Parcel in a fixed order: two string lists, a typed RecordState array, an
 * int, a string, a third string list and two typed lists. CREATOR, a StateCreator with kind 5,
 * must read them back in exactly this order, so any change here must be matched there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState2 implements Parcelable {

    public static final Parcelable.Creator<ParcelableState2> CREATOR = new StateCreator((byte) 5);

    public ArrayList firstNames;
    public ArrayList secondNames;
    public RecordState[] entries;
    public int version;
    public String label;
    public ArrayList extraNames;
    public ArrayList typedItems;
    public ArrayList typedOthers;

    @Override
    public final int describeContents() {
        // 0 marks that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeStringList(firstNames);
        parcel.writeStringList(secondNames);
        parcel.writeTypedArray(entries, flags);
        parcel.writeInt(version);
        parcel.writeString(label);
        parcel.writeStringList(extraNames);
        parcel.writeTypedList(typedItems);
        parcel.writeTypedList(typedOthers);
    }
}
