package common;

/** Stand-in for a Mobile Ads SDK helper (renamed); plain bodies, nothing is sent or stored. */
public class AdRequestInfo {

    public int minVersion;
}
