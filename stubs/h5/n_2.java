package h5;

/** Stand-in for datatransport's EventInternal. */
public class n_2 {
}
