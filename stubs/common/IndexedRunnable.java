package common;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class IndexedRunnable {

    public IndexedRunnable() {
    }

    public IndexedRunnable(Object p0, Object p1) {
    }
}
