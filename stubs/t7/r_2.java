package t7;

/** Stand-in for GMS Tasks' failure listener holder: lock E and completer F. */
public class r_2 {

    public final Object E = new Object();
    public e_2 F;
}
