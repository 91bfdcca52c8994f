/*
 * Carries two ints across a Parcel in the safe-parcel layout, writing them as numbered fields 1
 * and 2 inside one header; reading them back is left to CREATOR.
 */
package app.crash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableIntPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableIntPair> CREATOR = new ParcelableIntPairCreator();
    public final int first;
    public final int second;

    public ParcelableIntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int dest) {
        // Each field header declares a size of 4 bytes for its int, and finishHeader records the
        // total length from start.
        int start = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(first);
        SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(second);
        SafeParcelWriter.finishHeader(parcel, start);
    }
}
