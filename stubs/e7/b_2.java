package e7;

/** Stand-in for GMS dynamic's ObjectWrapper.unwrap. */
public class b_2 {

    public static Object a0(a_2 wrapper) {
        return wrapper.value;
    }
}
