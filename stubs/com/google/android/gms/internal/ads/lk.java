package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class lk {

    public Object c;

    public com.google.android.gms.internal.ads.ii f;

    public Client d;

    public static class Client {
        public boolean E() {
            return false;
        }
    }
}
