package d7;

import android.content.Context;

/** Stand-in for GMS common's package-manager wrapper: no instant-app check applies. */
public class c_2 {

    public static c_2 a(Context context) {
        return new c_2();
    }

    public boolean c() {
        return false;
    }
}
