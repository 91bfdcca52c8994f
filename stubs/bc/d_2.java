package bc;

/** Stand-in for Firebase Performance's ApplicationProcessState. */
public class d_2 {
}
