package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser: a serialization back to a key. */
public interface b22 {

    d0_2 k(p32 serialization) throws GeneralSecurityException;
}
