package ib;

/** Stand-in for Firebase Installations' controller: holds no installation and registers nothing. */
public class c_2 {
    public static final Object m = new Object();

    public n9.e_2 a = n9.e_2.c();
    public kb.c_2 c = new kb.c_2();
    public Utils d = new Utils();

    public kb.a_2 i(kb.a_2 entry) {
        return entry;
    }

    public kb.a_2 e(kb.a_2 entry) {
        return entry;
    }

    public void f(kb.a_2 entry) {
    }

    public void m(kb.a_2 previous, kb.a_2 entry) {
    }

    public void l(String id) {
    }

    public void j(Exception e) {
    }

    public void k(kb.a_2 entry) {
    }

    /** Stand-in for the installations Utils: no token ever expires. */
    public static class Utils {
        public boolean b(kb.a_2 entry) {
            return false;
        }
    }
}
