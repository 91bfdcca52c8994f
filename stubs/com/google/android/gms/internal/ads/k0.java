package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Play Billing override callback: logger (G), billing call (D), consumer (E),
 * fallback (F).
 */
public class k0 {

    public Object G;
    public int D;
    public Object E;
    public Object F;

    /** A failed override lookup runs the fallback. */
    public void b(Throwable failure) {
        ((Runnable) F).run();
    }
}
