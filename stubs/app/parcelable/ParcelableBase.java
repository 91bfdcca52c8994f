// Stand-in for Play services' AbstractSafeParcelable: a Parcelable with no special contents.
package app.parcelable;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
