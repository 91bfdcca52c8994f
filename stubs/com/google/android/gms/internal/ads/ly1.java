package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's Registry. No key managers are registered in this build, so getPrimitive
 * refuses.
 */
public final class ly1 {

    private ly1() {
    }

    public static Object a(w62 keyData, Class<?> primitive) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager for " + keyData.typeUrl);
    }
}
