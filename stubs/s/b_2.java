package s;

/** Stand-in for Google datatransport's payload transformer, picked by kind. */
public class b_2 {

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
