package h5;

/** Stand-in for datatransport's TransportContext. */
public class s_2 {
    public String backendName;

    public String b() {
        return backendName;
    }
}
