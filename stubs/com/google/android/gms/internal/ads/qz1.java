package com.google.android.gms.internal.ads;

import app.common.Bytes;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesGcmSivKey.Builder. */
public final class qz1 {

    public wz1 a;
    public Bytes b;
    public Integer c;

    /**
     * Unlike Tink, this stub never checks key size or id requirement against the parameters.
     */
    public d0_2 a() throws GeneralSecurityException {
        if (a == null || b == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        rz1 key = new rz1();
        key.P = a;
        key.S = c;
        key.Q = new SecretBytes(b.toByteArray());
        key.R = c == null ? y22.a : y22.b(c);
        return key;
    }
}
