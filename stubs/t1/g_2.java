package t1;

import android.content.Context;

/** Stand-in for a cross-process lock helper: holds no lock. */
public class g_2 {

    public static g_2 e(Context context) {
        return new g_2();
    }

    public void j() {
    }
}
