/*
 * Rebuilds a StringIntPair from a SafeParcel stream by reading field headers until the object's
 * end offset, keeping field 1 as the name and field 2 as the count and skipping any other field
 * id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        String name = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of the header, while the full header still goes
            // to the readers, which take the field size from it.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                name = SafeParcelReader.readString(parcel, readInt);
            } else if (fieldId != 2) {
                SafeParcelReader.skipField(parcel, readInt);
            } else {
                count = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // A field missing from the parcel keeps its default, so the result can have a null name or
        // a zero count.
        SafeParcelReader.checkEnd(parcel, end);
        return new StringIntPair(name, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntPair[size];
    }
}
