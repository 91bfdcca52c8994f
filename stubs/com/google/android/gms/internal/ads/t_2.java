package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated task of the bundled SDKs; kind 13 is the follow-up after a pack
 * promotion, which has nothing left to do once the files moved.
 */
public final class t_2 implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public t_2(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
