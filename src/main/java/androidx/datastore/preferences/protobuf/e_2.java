/*
 * Purchase updates reach PurchaseManager.onPurchasesUpdated only when the result's a field is 0
 * and the list is not null. Every other update is dropped here without any effect.
 */
package androidx.datastore.preferences.protobuf;

import app.async.PurchaseListener;
import app.billing.PurchaseManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

/** The billing client's purchases listener: a finished purchase flow hands its purchases on. */
public final class e_2 implements PurchaseListener {

    @Override
    public void onPurchasesUpdated(a_2 billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow (a != 0) reports no purchases and changes nothing.
        if (billingResult.a == 0 && purchases != null) {
            PurchaseManager.onPurchasesUpdated(purchases);
        }
    }
}
