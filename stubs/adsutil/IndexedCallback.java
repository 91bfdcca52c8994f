package adsutil;

/** Stand-in for a Mobile Ads SDK helper (renamed); plain bodies, nothing is sent or stored. */
public class IndexedCallback {

    public IndexedCallback() {
    }

    public IndexedCallback(Object p0, Object p1) {
    }
}
