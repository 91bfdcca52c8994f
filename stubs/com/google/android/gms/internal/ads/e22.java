package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeySerializer: a key to its serialization. */
public interface e22 {

    p32 f(d0_2 key) throws GeneralSecurityException;
}
