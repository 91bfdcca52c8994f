package f5;

/** Stand-in for Google datatransport's CCT backend destination. */
public class a_2 {

    public static final a_2 e = new a_2();
}
