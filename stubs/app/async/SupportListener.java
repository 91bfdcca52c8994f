package app.async;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class SupportListener {

    public Object onSupportChecked(Object p0) {
        return null;
    }
}
