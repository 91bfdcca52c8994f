package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class k2_2 {

    public long f;

    public com.google.android.gms.internal.measurement.l1_2 g;
}
