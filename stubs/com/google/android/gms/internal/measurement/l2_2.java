package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

/** Stand-in for the measurement task that logs one event: adds it to the client's events. */
public final class l2_2 implements Runnable {

    private final n1_2 client;
    private final String name;
    private final Bundle params;

    public l2_2(n1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(new Pair<>(name, params));
    }
}
