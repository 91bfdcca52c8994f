package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.Base64Encoder;
import app.parcelable.ParcelableBase;

public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs. Field ids 1 and 2 must
        // match what StringPairCreator reads.
        int start = Base64Encoder.beginHeader(parcel, 20293);
        Base64Encoder.writeString(parcel, 1, this.first);
        Base64Encoder.writeString(parcel, 2, this.second);
        Base64Encoder.finishHeader(parcel, start);
    }
}
