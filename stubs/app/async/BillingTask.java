package app.async;

/** Stand-in for a Play Billing client internal (renamed); plain bodies, nothing is sent or stored. */
public class BillingTask {

    public app.async.BillingClientImpl client;

    public Object deliverResult(Object p0) {
        return null;
    }
}
