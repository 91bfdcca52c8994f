package g6;

/** Stand-in for GMS common's status result callback. */
public interface c_2 {

    void c(t5.b_2 status);
}
