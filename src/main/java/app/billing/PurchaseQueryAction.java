/*
 * Runs once the billing setup reports its result. On success it starts the subscription and in-app
 * purchase queries, and each query's callback fills its own ValueRef, then calls
 * PurchaseManager.handlePurchases. On failure it does nothing. The two ValueRefs are handed to
 * both callbacks, so the reply that arrives second can see the first one's list.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import app.async.BillingClientImpl;
import app.async.QueryPurchasesParams;
import app.functions.Function2;
import app.lang.CallbackTarget;
import app.runtime.LambdaBase;
import app.runtime.ValueRef;

import java.util.List;

public final class PurchaseQueryAction extends LambdaBase implements Function2 {
    public final QueryPurchasesParams.Builder subsQuery;
    public final QueryPurchasesParams.Builder inAppQuery;
    public final ValueRef<List<Purchase>> subPurchases;
    public final ValueRef<List<Purchase>> inAppPurchases;

    public PurchaseQueryAction(QueryPurchasesParams.Builder subsQuery,
                               QueryPurchasesParams.Builder inAppQuery,
                               ValueRef<List<Purchase>> subPurchases,
                               ValueRef<List<Purchase>> inAppPurchases) {
        super(2);
        this.subsQuery = subsQuery;
        this.inAppQuery = inAppQuery;
        this.subPurchases = subPurchases;
        this.inAppPurchases = inAppPurchases;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        boolean success = ((Boolean) p).booleanValue();
        String msg = (String) p2;

        if (success) {
            BillingClientImpl client = PurchaseManager.billingClient;

            // Checked for each query. A missing in-app type throws only after the subscription
            // query has already started.
            if (subsQuery.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            QueryPurchasesParams queryParams = new QueryPurchasesParams(subsQuery);
            // PurchasesResultCallback stores into subPurchases and PurchaseSyncCallback into
            // inAppPurchases. The two replies may arrive in either order.
            client.queryPurchasesAsync(queryParams,
                    new PurchasesResultCallback(subPurchases, 0, inAppPurchases));

            if (inAppQuery.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            queryParams = new QueryPurchasesParams(inAppQuery);
            client.queryPurchasesAsync(queryParams,
                    new PurchaseSyncCallback(inAppPurchases, 0, subPurchases));
        }

        // The returned value carries no result. The work happens in the asynchronous callbacks.
        return CallbackTarget.INSTANCE;
    }
}
