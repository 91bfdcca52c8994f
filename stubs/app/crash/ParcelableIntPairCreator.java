package app.crash;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for GMS common's generated creator of ParcelableIntPair: reads what writeToParcel wrote. */
public final class ParcelableIntPairCreator implements Parcelable.Creator<ParcelableIntPair> {

    @Override
    public ParcelableIntPair createFromParcel(Parcel parcel) {
        // Reads fixed positions, unlike GMS creators, which dispatch on each field's header.
        parcel.readInt();
        parcel.readInt();
        parcel.readInt();
        int first = parcel.readInt();
        parcel.readInt();
        return new ParcelableIntPair(first, parcel.readInt());
    }

    @Override
    public ParcelableIntPair[] newArray(int size) {
        return new ParcelableIntPair[size];
    }
}
