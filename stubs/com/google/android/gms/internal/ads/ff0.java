package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ff0 {

    public static Holder D;

    public static class Holder {
        public Task d;
    }

    public static class Task {
        public void a() {
        }
    }
}
