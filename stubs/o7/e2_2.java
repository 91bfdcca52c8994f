package o7;

/** Stand-in for Firebase measurement's consent value. */
public enum e2_2 {
    UNINITIALIZED, GRANTED, DENIED
}
