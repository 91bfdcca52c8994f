package o7;

/** Stand-in for Firebase measurement's start parameters: start time f and remote config g. */
public class k2_2 {

    public long f;
    public com.google.android.gms.internal.measurement.l1_2 g;
}
