/*
 * Callback that receives a billing result together with the purchase list.
 */
package app.async;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(com.android.billingclient.api.a_2 billingResult, List<Purchase> purchases);
}
