package o7;

import android.content.SharedPreferences;

/** Stand-in for Firebase measurement's consent store; it keeps nothing. */
public class l2_2 {

    public Object E;
    public SharedPreferences.OnSharedPreferenceChangeListener W;
    public t2_2 X;
    public e5_2 T = new e5_2();

    public void S(c2_2 consent, long timestamp, boolean flag) {
    }

    public void R(c2_2 consent) {
    }

    public void Q(r_2 consent, boolean flag) {
    }

    public void P(String origin, String name, String value, boolean flag, long time) {
    }

    public Object b() {
        return new b7.e_2();
    }

    public void z() {
    }

    public p0_2 j() {
        return new p0_2();
    }

    public c1_2 x() {
        return new c1_2();
    }

    public void a0() {
    }

    public void e0(String value) {
    }

    public void X() {
    }
}
