package adsutil;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class IndexedCallback {

    public IndexedCallback() {
    }

    public IndexedCallback(Object p0, Object p1) {
    }
}
