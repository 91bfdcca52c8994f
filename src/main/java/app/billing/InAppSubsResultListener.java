/*
 * Receives the product details for the in-app query that queryProducts starts. It stores them in
 * the in-app holder, then posts the merged rows together with whatever the subscription holder
 * holds at that moment.
 */
package app.billing;

import app.async.PurchaseProcessor;
import app.runtime.Preconditions;
import app.runtime.ValueRef;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class InAppSubsResultListener implements PurchaseProcessor {
    public final ValueRef inAppHolder;
    public final ValueRef subHolder;
    public final ResultCallback callback;

    public InAppSubsResultListener(ValueRef inAppHolder, ValueRef subHolder,
                                   ResultCallback callback) {
        this.inAppHolder = inAppHolder;
        this.subHolder = subHolder;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        ValueRef inAppHolder = this.inAppHolder;
        Preconditions.checkNotNullParameter("$inApp", inAppHolder);
        ValueRef subHolder = this.subHolder;
        Preconditions.checkNotNullParameter("$sub", subHolder);
        ResultCallback callback = this.callback;
        Preconditions.checkNotNullParameter("$callback", callback);
        Preconditions.checkNotNullParameter("billingResult", billingResult);
        Preconditions.checkNotNullParameter("productDetailsList", productDetailsList);

        // Stored before posting, so a subscription reply arriving later reads these details from
        // the shared holder.
        inAppHolder.value = productDetailsList;
        // If the subscription query has not answered yet, its holder may still be unset, so only
        // in-app rows are posted now. The subscription reply posts again later, so the callback
        // can receive two lists.
        PurchaseManager.postProductResults(callback, (List) subHolder.value,
                (List) productDetailsList);
    }
}
