package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement client: runs each task at once and keeps the logged events. */
public final class n1_2 {

    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public final void f(Runnable task) {
        task.run();
    }
}
