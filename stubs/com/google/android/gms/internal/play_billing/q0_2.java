package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's bundled immutable list: x copies a list. */
public final class q0_2 {

    public static List x(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static com.google.android.gms.internal.play_billing.n0_2 E;
}
