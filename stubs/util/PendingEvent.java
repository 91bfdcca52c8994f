package util;

/** Stand-in for a Mobile Ads SDK helper (renamed); plain bodies, nothing is sent or stored. */
public class PendingEvent {

    public Object payload;
}
