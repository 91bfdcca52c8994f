package o7;

/** Stand-in for Firebase measurement's stored string. */
public class h1_2 {

    private String value;

    public String a() {
        return value;
    }

    public void b(String newValue) {
        value = newValue;
    }
}
