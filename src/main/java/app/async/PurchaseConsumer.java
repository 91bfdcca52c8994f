/*
 * Adapts a Consumer callback to PurchaseListener: accept casts its argument to a_2 and hands it to
 * processor.onPurchasesUpdated together with a new, empty purchase list.
 */
package app.async;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {
    public final PurchaseListener processor;

    public PurchaseConsumer(PurchaseListener processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object billingResult) {
        com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) billingResult;
        ArrayList purchases = new ArrayList();
        processor.onPurchasesUpdated(result, purchases);
    }
}
