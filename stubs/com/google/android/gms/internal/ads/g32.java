package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's PrimitiveConstructor: builds a primitive from a key. */
public interface g32 {

    Object f_4(d0_2 key) throws GeneralSecurityException;
}
