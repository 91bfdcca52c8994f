package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase measurement internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class sc_2 {

    public sc_2() {
    }

    public sc_2(Object p0) {
    }

    public Object F;
}
