package hd;

import android.os.Parcel;

/** Stand-in for GMS common's SafeParcelWriter: an object header (x, y) and field headers (z). */
public final class c_2 {

    public static int x(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void z(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void y(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
