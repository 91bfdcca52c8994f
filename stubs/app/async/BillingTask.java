package app.async;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class BillingTask {

    public app.async.BillingClientImpl client;

    public Object deliverResult(Object p0) {
        return null;
    }
}
