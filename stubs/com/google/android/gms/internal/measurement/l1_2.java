package com.google.android.gms.internal.measurement;

/** Stand-in for a Firebase measurement internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class l1_2 {

    public android.os.Bundle J;

    public String H;
}
