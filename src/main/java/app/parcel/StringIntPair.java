/*
 * Carries a string and an int across a Parcel in the SafeParcel format, and StringIntPairCreator
 * reads it back using the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringIntPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntPairCreator();
    public final String name;
    public final int count;

    public StringIntPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.name);
        // The int is written with a raw parcel.writeInt, so field 2 needs a hand-written header
        // declaring a 4-byte size, which the reader uses to consume it.
        SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.finishHeader(parcel, start);
    }
}
