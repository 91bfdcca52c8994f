package o7;

import android.content.Context;

/** Stand-in for Firebase measurement's utilities: permission and manifest checks answer no. */
public class a5_2 {

    public Object E;
    public boolean F;
    private Context context;

    public void r0() {
    }

    public boolean B0(String packageName, String debugApp) {
        return false;
    }

    public void z() {
    }

    public long G0() {
        return 0L;
    }

    public Context a_6() {
        return context;
    }

    public p0_2 j() {
        return new p0_2();
    }

    public boolean C0(String permission) {
        return false;
    }

    public void X(com.google.android.gms.internal.measurement.d1_2 request, boolean value) {
    }

    public static boolean g0(Context context) {
        return false;
    }

    public static boolean q0(Context context) {
        return false;
    }

    public static boolean l0(String appId, String storedAppId, String admobAppId, String storedAdmobAppId) {
        return !String.valueOf(appId).equals(String.valueOf(storedAppId))
                || !String.valueOf(admobAppId).equals(String.valueOf(storedAdmobAppId));
    }
}
