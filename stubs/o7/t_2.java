package o7;

/** Stand-in for Firebase measurement's session helper. */
public class t_2 {

    public t_2(r1_2 app) {
    }

    public void B() {
    }
}
