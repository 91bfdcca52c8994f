package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** Stand-in for a Mobile Ads request queue: h holds the queue, b() starts a request. */
public class t31 {

    public final Queue h = new Queue();

    /** Starts a queued request; the ad never loads here. */
    public void b(tf1 request) {
    }

    /** The waiting requests and the results of finished ones. */
    public static final class Queue {

        public final ArrayDeque<tf1> waiting = new ArrayDeque<>();

        public synchronized tf1 a() {
            return waiting.poll();
        }

        public void b(tf1 failed) {
        }

        public void c(i41 response, tf1 request) {
        }
    }
}
