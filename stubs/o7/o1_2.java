package o7;

/** Stand-in for Firebase measurement's worker scheduler. */
public class o1_2 {

    public void z() {
    }
}
