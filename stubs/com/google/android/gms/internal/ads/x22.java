package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** Stand-in for Tink's PrimitiveRegistry.Builder: the primitive constructors registered. */
public final class x22 {
    public final ArrayList<d22> constructors = new ArrayList<>();

    public void f(d22 constructor) {
        constructors.add(constructor);
    }
}
