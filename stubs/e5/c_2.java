package e5;

/** Stand-in for Google datatransport's Encoding: a name. */
public class c_2 {

    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
