package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class r1_2 {

    public o7.o1_2 M;

    public static Object g(Object p0) {
        return null;
    }

    public Object Y;

    public o7.k0 Z;

    public Object W;

    public Object X;

    public o7.a5_2 O;

    public static java.util.concurrent.atomic.AtomicInteger j0;

    public o7.c1_2 K;

    public o7.p0_2 L;

    public CharSequence E;

    public o7.e_2 J;

    public int h0;

    public Object a0;

    public static Object e(Object p0) {
        return null;
    }

    public long k0;

    public o7.l2_2 S;

    public boolean o() {
        return false;
    }

    public static Object d(Object p0) {
        return null;
    }

    public boolean i() {
        return false;
    }

    public boolean h() {
        return false;
    }

    public android.content.Context D;

    public Object r() {
        return null;
    }

    public o7.e4_2 N;

    public o7.n3_2 q() {
        return null;
    }

    public boolean d0;
}
