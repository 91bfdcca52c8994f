package com.google.android.gms.internal.ads;

import javax.crypto.spec.SecretKeySpec;

/** Stand-in for Tink's PrfHmacJce: an HMAC by algorithm name and key. */
public final class r82 {

    public final String algorithm;
    public final SecretKeySpec key;

    public r82(String algorithm, SecretKeySpec key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
