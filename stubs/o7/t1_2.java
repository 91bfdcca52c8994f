package o7;

/** Stand-in for Firebase measurement's trigger starter; it does nothing. */
public class t1_2 implements Runnable {

    public t1_2(l2_2 store, int kind) {
    }

    @Override
    public void run() {
    }
}
