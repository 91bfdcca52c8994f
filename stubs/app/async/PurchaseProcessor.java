package app.async;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener. */
public interface PurchaseProcessor {

    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
