/*
 * Carries three ints and two booleans across a Parcel in a layout tagged by field number; CREATOR,
 * a ParcelCreator of kind 13, rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator((byte) 13);
    public final boolean flag1;
    public final boolean flag2;
    public final int value1;
    public final int value2;
    public final int value3;

    public ParcelableState(int value1, boolean flag1, boolean flag2, int value2, int value3) {
        this.value1 = value1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written as a header with its field number (1 to 5) and size 4, followed by
        // its int, with booleans written as 1 or 0. All field writes must stay between
        // beginObjectHeader and finishObjectHeader, which closes the block, and the field numbers
        // tag the data, so they must stay stable.
        int header = AbstractTask.beginObjectHeader(parcel, 20293);
        AbstractTask.writeHeader(parcel, 1, 4);
        parcel.writeInt(value1);
        AbstractTask.writeHeader(parcel, 2, 4);
        parcel.writeInt(flag1 ? 1 : 0);
        AbstractTask.writeHeader(parcel, 3, 4);
        parcel.writeInt(flag2 ? 1 : 0);
        AbstractTask.writeHeader(parcel, 4, 4);
        parcel.writeInt(value2);
        AbstractTask.writeHeader(parcel, 5, 4);
        parcel.writeInt(value3);
        AbstractTask.finishObjectHeader(parcel, header);
    }
}
