package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c1_2 {

    public boolean F;

    public Object G() {
        return null;
    }

    public Object E;

    public o7.c2_2 L() {
        return null;
    }

    public boolean E(Object p0) {
        return false;
    }

    public Object z() {
        return null;
    }

    public Object J() {
        return null;
    }

    public Object R;

    public o7.d1_2 K;

    public Object b0;

    public o7.h1_2 L;

    public o7.h1_2 a0;

    public android.content.SharedPreferences G;

    public Object H(Object p0) {
        return null;
    }

    public Object d0;

    public Object T;
}
