package com.google.android.gms.internal.ads;

/** Stand-in for Firebase measurement's consent-settings service call (bundled name): it does nothing. */
public class e51 implements Runnable {

    public e51(Object connector, Object resultRef, Object metadata, Object bundle) {
    }

    @Override
    public void run() {
    }
}
