package o7;

/** Stand-in for Firebase measurement's app info parcel. */
public class o4_2 {
}
