package o7;

/** Stand-in for Firebase measurement's logger with its channels. */
public class p0_2 {

    public final r0_2 P = new r0_2();
    public final r0_2 Q = new r0_2();
    public final r0_2 J = new r0_2();
    public final r0_2 R = new r0_2();
    public final r0_2 M = new r0_2();
}
