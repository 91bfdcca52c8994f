package o7;

import android.content.SharedPreferences;
import android.os.Bundle;

/** Stand-in for Firebase measurement's stored settings (SharedPreferences G). */
public class c1_2 {

    public Object E;
    public boolean F;
    public SharedPreferences G;
    public final d1_2 K = new d1_2();
    public final h1_2 L = new h1_2();
    public final h1_2 a0 = new h1_2();
    public final Holder R = new Holder();
    public final Holder d0 = new Holder();
    public final Holder T = new Holder();
    public final Holder b0 = new Holder();

    public void G() {
    }

    /**
     * Nothing is read from G here, unlike the real store, which reads the saved consent.
     */
    public c2_2 L() {
        return new c2_2(null, null, 0);
    }

    public boolean E(int priority) {
        return false;
    }

    public SharedPreferences J() {
        return G;
    }

    public SharedPreferences I() {
        return G;
    }

    public void H(boolean deferred) {
    }

    public void z() {
    }

    /** One stored value. */
    public static class Holder {
        public Object value;

        public Bundle a() {
            return (Bundle) value;
        }

        public void a(boolean flag) {
            value = flag;
        }

        public void b(Object newValue) {
            value = newValue;
        }
    }
}
