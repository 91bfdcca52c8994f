package app.async;

/** Stand-in for a Play Billing client internal (renamed); plain bodies, nothing is sent or stored. */
public class SupportListener {

    public Object onSupportChecked(Object p0) {
        return null;
    }
}
