package t7;

/** Stand-in for GMS Tasks' failure listener. */
public interface e_2 {

    void p(Exception exception);
}
