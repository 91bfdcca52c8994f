package o7;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase measurement's service client; no service is bound, so nothing runs. */
public class n3_2 {

    public n3_2(r1_2 app) {
    }

    public void H() {
    }

    public void P() {
    }

    public void O() {
    }

    public void K(AtomicReference result) {
    }

    public void z() {
    }

    public void G() {
    }

    public o4_2 V(boolean flag) {
        return new o4_2();
    }

    public void J(Runnable task) {
    }
}
