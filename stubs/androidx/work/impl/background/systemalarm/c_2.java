package androidx.work.impl.background.systemalarm;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c_2 {

    public static Object d(Object p0) {
        return null;
    }
}
