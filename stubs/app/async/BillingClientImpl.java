package app.async;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's client, without network or store. It knows no products and owns no
 * purchases (only a test fills the two lists); setup succeeds at once, and every purchase flow ends
 * as cancelled by the user.
 */
public class BillingClientImpl {

    public static final List<ProductDetails> products = new ArrayList<>();
    public static final List<Purchase> purchases = new ArrayList<>();

    public final Context context;
    public final PurchaseListener listener;

    public BillingClientImpl(Context context, PurchaseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startConnection(BillingStateListener stateListener) {
        // Answers on the caller's thread before returning, whereas Play Billing first binds its
        // service and answers later.
        stateListener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public void queryProductDetailsAsync(ProductQuery query, PurchaseProcessor processor) {
        List found = new ArrayList();
        for (Object element : query.productList) {
            ProductQuery.Product product = (ProductQuery.Product) element;
            for (ProductDetails details : products) {
                if (details.productId.equals(product.productId)
                        && details.productType.equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        // Answers at once from the static list, with no call to Play.
        processor.onProductDetailsResponse(new BillingResult(0, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List found = new ArrayList();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(params.productType)) {
                found.add(purchase);
            }
        }
        responseListener.onPurchasesResponse(new BillingResult(0, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        a_2 canceled = new a_2(1, "User canceled.");
        listener.onPurchasesUpdated(canceled, null);
        return canceled;
    }

    // The client's internals the library's own tasks read and log through; nothing is connected.
    public final Object lock = new Object();
    public int state;
    public com.google.android.gms.internal.play_billing.d_2 service;
    public SupportListener supportListener;
    public BillingBroadcasts eventHandler;
    public Object clientId;
    public Object clientVersion;
    public int inAppApiLevel;
    public Object subsSupported;
    public Object supportsApi6;
    public Object supportsApi9;
    public Object supportsApi14;
    public Object supportsApi15;
    public Object supportsApi16;
    public Object supportsApi17;
    public Object supportsApi19;
    public Object supportsApi20;
    public Object supportsApi21;

    public void setState(int newState) {
        state = newState;
    }

    public void logResult(int reason, int operation, a_2 result) {
    }

    public void logResultWithMessage(int reason, int operation, a_2 result, String message) {
    }

    public void logError(a_2 result) {
    }
}
