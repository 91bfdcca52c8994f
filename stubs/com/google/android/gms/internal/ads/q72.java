package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto. */
public final class q72 extends ha2 {
}
