/*
 * Adapts the billing client's setup callback to a two-argument function: response code 0 becomes
 * true, and the result's message is passed as the second argument.
 */
package app.billing;

import app.async.BillingStateListener;
import app.functions.Function2;
import app.lang.CallbackTarget;
import app.runtime.Preconditions;

import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingStateListener {
    public final Function2<Boolean, String, CallbackTarget> callback;

    public BillingSetupListener(PurchaseQueryAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Preconditions.checkNotNullParameter("billingResult", billingResult);
        // Code 0 is the only success. Any other code passes false, and the callback still runs.
        Boolean success = billingResult.a == 0;
        String message = billingResult.b;
        callback.invoke(success, message);
    }

    /**
     * A disconnection starts nothing here. No retry or callback follows from it.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
