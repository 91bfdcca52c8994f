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

    public Object setState(Object p0) {
        return null;
    }

    public Object logResult(Object p0, Object p1, Object p2) {
        return null;
    }

    public Object reportFailure(Object p0, Object p1, Object p2) {
        return null;
    }

    public Object clientId;

    public Object clientVersion;

    public int inAppApiLevel;

    public Object supportsApi21;

    public Object supportsApi20;

    public Object supportsApi19;

    public Object supportsApi17;

    public Object supportsApi16;

    public Object supportsApi15;

    public Object supportsApi14;

    public Object supportsApi9;

    public Object supportsApi6;

    public Object lock;

    public int state;

    public com.google.android.gms.internal.play_billing.d_2 service;

    public Object subsSupported;

    public app.async.SupportListener supportListener;

    public app.async.BillingBroadcasts eventHandler;

    public Object logResultWithMessage(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public Object logError(Object p0) {
        return null;
    }
}
