package com.google.android.gms.internal.ads;

import java.util.Timer;
import java.util.TimerTask;

/** Stand-in for Mobile Ads' delayed adapter task: it only ends its timer. */
public class qk1 extends TimerTask {

    public final Timer timer;

    public qk1(tk1 manager, ej0 params, Timer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.cancel();
    }
}
