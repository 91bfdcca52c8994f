package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.Base64Encoder;
import app.parcelable.ParcelableBase;

public final class StringIntPair extends ParcelableBase {
    public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntPairCreator();
    public final String name;
    public final int count;

    public StringIntPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start from beginHeader must be passed to finishHeader to close the object.
        int start = Base64Encoder.beginHeader(parcel, 20293);
        Base64Encoder.writeString(parcel, 1, this.name);
        // The header for field 2 comes before the raw int; StringIntPairCreator reads it by that
        // id.
        Base64Encoder.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        Base64Encoder.finishHeader(parcel, start);
    }
}
