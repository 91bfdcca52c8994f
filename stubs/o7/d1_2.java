package o7;

/** Stand-in for Firebase measurement's stored long (first open time). */
public class d1_2 {

    private long value;

    public long a() {
        return value;
    }

    public void b(long newValue) {
        value = newValue;
    }
}
