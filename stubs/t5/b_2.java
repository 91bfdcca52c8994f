package t5;

/** Stand-in for GMS common's Status. */
public class b_2 {

    public int a() {
        return 0;
    }
}
