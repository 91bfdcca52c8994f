package common;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class AccountAccessorProxy {

    public AccountAccessorProxy() {
    }

    public AccountAccessorProxy(Object p0, Object p1) {
    }
}
