package app.crash;

import com.google.android.gms.internal.ads.qo;

/** Stand-in for Mobile Ads' flag singleton: its reader gives each flag's default. */
public class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(com.google.android.gms.internal.ads.fo flag) {
            return new qo().a(flag);
        }
    }
}
