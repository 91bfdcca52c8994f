package app.async;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener. */
public interface PurchasesResponseListener {

    void onPurchasesResponse(BillingResult billingResult, List purchases);
}
