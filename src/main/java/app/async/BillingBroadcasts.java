/*
 * Reading ZERO_VALUE or broadcastsRegistered initializes this interface, which runs
 * registerBroadcasts once. That call hands o1_2.a an array of three pairs, each a broadcast action
 * string followed by a q7_2 constant.
 */
package app.async;

import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.q7_2;

public interface BillingBroadcasts {
    static int computeZeroValue() {
        return 0;
    }

    static boolean registerBroadcasts() {
        o1_2.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", q7_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", q7_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", q7_2.ALTERNATIVE_BILLING_ACTION}, null);
        // Always returns true, whatever o1_2.a did.
        return true;
    }

    int ZERO_VALUE = computeZeroValue();
    boolean broadcastsRegistered = registerBroadcasts();
}
