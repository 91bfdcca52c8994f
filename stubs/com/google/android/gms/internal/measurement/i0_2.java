package com.google.android.gms.internal.measurement;

import java.io.File;

/** Stand-in for the bundled Volley cache-directory supplier. */
public interface i0_2 {

    File a();
}
