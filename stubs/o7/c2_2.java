package o7;

import android.os.Bundle;

import java.util.EnumMap;

/** Stand-in for Firebase measurement's consent settings: per-type values and a priority. */
public class c2_2 {

    public final EnumMap<a_2, e2_2> values = new EnumMap<>(a_2.class);
    public int b;

    public c2_2(EnumMap map, int priority) {
        if (map != null) {
            values.putAll(map);
        }
        b = priority;
    }

    /**
     * Both flags are ignored in this stub, unlike the real settings, which store them as consent
     * values.
     */
    public c2_2(Boolean adStorage, Boolean analyticsStorage, int priority) {
        this(null, priority);
    }

    /**
     * The bundle is ignored here, unlike the real settings, which parse it.
     */
    public static c2_2 c(int priority, Bundle bundle) {
        return new c2_2(null, priority);
    }

    public boolean t() {
        return !values.isEmpty();
    }

    public static boolean h(int priority, int storedPriority) {
        return priority <= storedPriority;
    }

    public boolean i(a_2 type) {
        return values.get(type) == e2_2.GRANTED;
    }

    public enum a_2 {
        AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
    }
}
