package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's parameters-to-template step. */
public interface d32 {

    q32 e(qy1 parameters) throws GeneralSecurityException;
}
