package h5;

/** Stand-in for datatransport's encoded EventInternal. */
public class h_2 {
}
