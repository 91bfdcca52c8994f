package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Stand-in for Tink's EngineWrapper: a JCE engine by name, from a given provider or any. */
public interface m82 {

    Object g(String name, Provider provider) throws GeneralSecurityException;
}
