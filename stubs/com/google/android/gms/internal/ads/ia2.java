package com.google.android.gms.internal.ads;

/**
 * Stand-in for the protobuf GeneratedMessageLite.Builder inside the Mobile Ads SDK: E is the
 * message being built.
 */
public class ia2 {

    public final Object E;

    public ia2(Object message) {
        this.E = message;
    }

    /** Copy-on-write point of the real builder; the message here is built in place. */
    public void m() {
    }

    public Object k() {
        return E;
    }
}
