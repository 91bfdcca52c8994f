package app.async;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class BillingResponseListener {

    public Object onResponse(Object p0, Object p1) {
        return null;
    }
}
