package o7;

/** Stand-in for Firebase measurement's client helper. */
public class n0_2 {

    public n0_2(r1_2 app) {
    }

    public void H() {
    }

    public void L() {
    }
}
