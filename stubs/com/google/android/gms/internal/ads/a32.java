package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's ParametersParser: a key template to parameters. */
public interface a32 {
    iy1 j(q32 template) throws GeneralSecurityException;
}
