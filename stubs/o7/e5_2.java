package o7;

/** Stand-in for Firebase measurement's TCF helper: not in use. */
public class e5_2 {

    public r1_2 a;

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
