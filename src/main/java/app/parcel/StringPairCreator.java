/*
 * Rebuilds a StringPair from a SafeParcel stream by reading field headers until the object's end
 * offset, keeping field 1 as first and field 2 as second and skipping any other field id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header are the field id; the readers receive the whole
            // header so they can take the field length from it.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                first = SafeParcelReader.readString(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipField(parcel, readInt);
            } else {
                second = SafeParcelReader.readString(parcel, readInt);
            }
        }
        // A string field absent from the parcel leaves that value null in the result.
        SafeParcelReader.checkEnd(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
