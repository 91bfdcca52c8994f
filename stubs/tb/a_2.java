package tb;

/** Stand-in for Firebase Performance's AndroidLogger. */
public class a_2 {
}
