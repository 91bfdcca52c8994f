package o7;

import android.os.Bundle;

import java.util.EnumMap;

/** Stand-in for Firebase measurement's DMA consent record: per-type values and a priority a. */
public class r_2 {

    public final int a;
    public final EnumMap<c2_2.a_2, e2_2> e = new EnumMap<>(c2_2.a_2.class);

    public r_2(EnumMap map, int priority, Boolean adUserData, String cps) {
        if (map != null) {
            e.putAll(map);
        }
        a = priority;
    }

    public r_2(int priority, Boolean adUserData, Boolean isDmaRegion, String cps) {
        this(null, priority, adUserData, cps);
    }

    public static r_2 c(String stored) {
        return new r_2(100, null, null, null);
    }

    public static r_2 b(int priority, Bundle bundle) {
        return new r_2(priority, null, null, null);
    }

    public static Boolean a(Bundle bundle) {
        return null;
    }
}
