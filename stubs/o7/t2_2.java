package o7;

/** Stand-in for Firebase measurement's TCF preference task. */
public class t2_2 {

    public t2_2(l2_2 store, r1_2 app) {
    }
}
