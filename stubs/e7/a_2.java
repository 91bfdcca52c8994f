package e7;

/** Stand-in for GMS dynamic's IObjectWrapper. */
public class a_2 {

    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
