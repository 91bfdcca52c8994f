package common;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class AdRequestInfo {

    public int minVersion;
}
