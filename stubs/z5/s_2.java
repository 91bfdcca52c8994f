package z5;

/** Stand-in for Mobile Ads' service singleton B with its clock j. */
public class s_2 {

    public static final s_2 B = new s_2();
    public final Object j = new Object();
}
