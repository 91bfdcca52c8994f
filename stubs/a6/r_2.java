package a6;

import com.google.android.gms.internal.ads.qo;

/** Stand-in for Mobile Ads' client singleton holding the flag reader c. */
public class r_2 {

    public static final r_2 d = new r_2();
    public final qo c = new qo();
}
