package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for a measurement flag group: its shared supplier E. */
public final class dc_2 {

    public static final Supplier<gc_2> E = gc_2::new;
}
