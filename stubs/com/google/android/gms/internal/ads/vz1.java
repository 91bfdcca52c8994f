package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivParameters.Variant. */
public final class vz1 {

    public final r72 outputPrefix;

    public vz1(r72 outputPrefix) {
        this.outputPrefix = outputPrefix;
    }
}
