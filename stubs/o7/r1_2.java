package o7;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Firebase measurement's app scope: its components, ids and start-up state. */
public class r1_2 {

    public o1_2 M;
    public t_2 Y;
    public k0 Z;
    public n0_2 W;
    public n3_2 X;
    public a5_2 O;
    public c1_2 K;
    public p0_2 L;
    public String E;
    public e_2 J;
    public int h0;
    public final AtomicInteger j0 = new AtomicInteger();
    public boolean a0;
    public long k0;
    public l2_2 S;
    public Context D;
    public e4_2 N;
    public Boolean d0;

    public static void g(Object component) {
    }

    public static void e(Object component) {
    }

    public static void d(Object component) {
    }

    public k0 o() {
        return Z;
    }

    public void r() {
    }

    public n3_2 q() {
        return X;
    }

    public boolean i() {
        return false;
    }

    public boolean h() {
        return false;
    }
}
