package app.async;

/** Stand-in for a Play Billing client internal (renamed); plain bodies, nothing is sent or stored. */
public class BillingResponseListener {

    public Object onResponse(Object p0, Object p1) {
        return null;
    }
}
