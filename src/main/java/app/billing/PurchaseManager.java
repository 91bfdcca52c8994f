/*
 * Drives Play Billing through one shared billing client, which the static initializer builds once.
 * queryPurchases connects and asks for subscription and in-app purchases. handlePurchases merges
 * both answers, stores the subscribed product id and the pro flag, and notifies listeners.
 * queryProducts connects and fetches details for at most one subscription id and one in-app id,
 * and postProductResults turns them into sorted ProductItem rows posted to the main thread.
 * launchPurchaseFlow builds flow parameters from a chosen ProductItem and opens the store's
 * purchase screen.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsHolder;
import app.async.BillingClientFactory;
import app.async.BillingClientImpl;
import app.async.BillingFlowParams;
import app.async.BillingStateListener;
import app.async.ParamsConsumer;
import app.async.ProductDetails;
import app.async.ProductQuery;
import app.async.QueryPurchasesParams;
import app.base.AppGlobals;
import app.collage.TaskRunnable;
import app.collections.ListUtilsKt;
import app.event.TouchRegistry;
import app.runtime.Preconditions;
import app.runtime.ValueRef;
import app.util.DurationMath;

import callbacks.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.q0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PurchaseManager {
    /**
     * Built when the class is first used. AppGlobals.appContext must already be set, because the
     * initializer fails its null check otherwise.
     */
    public static final BillingClientImpl billingClient;

    static {
        androidx.datastore.preferences.protobuf.e_2 registry =
                new androidx.datastore.preferences.protobuf.e_2();
        Context context = AppGlobals.appContext;
        Preconditions.checkNotNull(context);
        BillingClientFactory.Builder builder = new BillingClientFactory.Builder(context);
        builder.registry = registry;

        DurationMath timeout = new DurationMath(0);
        builder.timeout = timeout;

        // Every query and purchase flow below goes through this one client, and each flow calls
        // startConnection again before its request.
        billingClient = builder.build();
    }

    /**
     * Returns early while either list is null. Each purchase callback stores its own list before
     * calling this, so only the reply that finds both lists set does the work.
     */
    public static void handlePurchases(List subPurchases, List inAppPurchases) {
        if (subPurchases == null || inAppPurchases == null) {
            return;
        }
        // Both kinds of purchase are merged, so a pro product counts whether it was bought as a
        // subscription or as a one-time product.
        List purchases = new ArrayList();
        purchases.addAll(subPurchases);
        purchases.addAll(inAppPurchases);
        // Stays empty when no subscription is in state 1. If several qualify, the last product id
        // of the last one wins.
        String sub = "";
        for (Object element : subPurchases) {
            Purchase p = (Purchase) element;
            if (p.b() == 1) {
                for (Object product : p.a()) {
                    sub = (String) product;
                    Preconditions.checkNotNull(sub);
                }
            }
        }
        // Written even when empty, which clears any subscription id stored before.
        AppGlobals.getPrefs().edit().putString("PAYMENT_SUB_SKU", sub).apply();
        onPurchasesUpdated(purchases);
    }

    /** Pro while one of the two pro products is purchased (state 1); without one, reset. */
    public static void onPurchasesUpdated(List purchases) {
        // Stops at the first purchase in state 1 that holds either pro product id. Purchases in
        // another state do not count, and an empty list goes straight to reset.
        for (Object element : purchases) {
            List products = ((Purchase) element).a();
            if (((Purchase) element).b() == 1 && (products.contains(AppGlobals.config.extra)
                    || products.contains(AppGlobals.config.metadata))) {
                setPro(true);
                return;
            }
        }
        reset();
    }

    /** Ends pro, and with it the settings that only pro could turn on. */
    public static void reset() {
        AppGlobals.getPrefs().edit().remove("KEY_SHOW_RECENT").remove("KEY_WATER_MARKER_ENABLE").apply();
        setPro(false);
    }

    /** Stores the pro flag and tells the open screens, which then hide their ads. */
    private static void setPro(boolean pro) {
        AppGlobals.getPrefs().edit().putBoolean("PAYMENT_IS_PRO", pro).apply();
        // Loops over a copy, so listeners that add or remove themselves inside onEvent do not
        // change the collection being iterated.
        for (TouchRegistry.TouchListener listener : new ArrayList<>(TouchRegistry.listeners)) {
            listener.onEvent("PAYMENT_IS_PRO", pro);
        }
    }

    /** Restores the pro status from the subscription and in-app purchases the store reports. */
    public static void queryPurchases() {
        // Only the product types are set here. PurchaseQueryAction builds the queries after the
        // connection reports success, and the two new ValueRefs collect each type's purchases.
        QueryPurchasesParams.Builder subs = new QueryPurchasesParams.Builder();
        subs.productType = "subs";
        QueryPurchasesParams.Builder inApp = new QueryPurchasesParams.Builder();
        inApp.productType = "inapp";
        billingClient.startConnection(new BillingSetupListener(
                new PurchaseQueryAction(subs, inApp, new ValueRef(), new ValueRef())));
    }

    /**
     * A null or empty id skips that product type. Its holder then gets an empty list, so the other
     * query's reply can post on its own. Rows reach the callback on the main thread, possibly once
     * for each query that answers.
     */
    public static void queryProducts(final String subSku, final String inAppSku,
                                     final ResultCallback callback) {
        final List subsList = new ArrayList();
        final List inAppList = new ArrayList();

        if (subSku != null && subSku.length() != 0) {
            ProductQuery.Product.Builder pBuilder = new ProductQuery.Product.Builder();
            pBuilder.productId = subSku;
            pBuilder.productType = "subs";
            subsList.add(pBuilder.build());
        }

        if (inAppSku != null && inAppSku.length() != 0) {
            ProductQuery.Product.Builder pBuilder = new ProductQuery.Product.Builder();
            pBuilder.productId = inAppSku;
            pBuilder.productType = "inapp";
            inAppList.add(pBuilder.build());
        }

        // Both response listeners share these holders. Each stores its own list and reads the
        // other's list when posting.
        final ValueRef subDetails = new ValueRef();
        final ValueRef inAppDetails = new ValueRef();

        billingClient.startConnection(new BillingStateListener() {
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                Preconditions.checkNotNullParameter("billingResult", billingResult);
                // Any code other than 0 fills both holders with empty lists and still posts, so
                // the callback receives an empty item list.
                if (billingResult.a == 0) {
                    if (!subsList.isEmpty()) {
                        ProductQuery.Builder builder = new ProductQuery.Builder();
                        builder.setProductList(subsList);
                        if (builder.productList == null) {
                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }
                        ProductQuery productQuery = new ProductQuery(builder);
                        // ResultDispatcher stores its reply in subDetails and posts it with the
                        // current inAppDetails.
                        billingClient.queryProductDetailsAsync(productQuery,
                                new ResultDispatcher(subDetails, inAppDetails, callback, 0));
                    } else {
                        // Set before the in-app query is started, so the in-app reply always finds
                        // a subscription list to merge.
                        subDetails.value = new ArrayList();
                    }

                    if (!inAppList.isEmpty()) {
                        ProductQuery.Builder builder = new ProductQuery.Builder();
                        builder.setProductList(inAppList);
                        if (builder.productList == null) {
                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }
                        ProductQuery productQuery = new ProductQuery(builder);
                        // The holders are passed in the order in-app, subscription, the reverse of
                        // the subscription listener's order.
                        billingClient.queryProductDetailsAsync(productQuery,
                                new InAppSubsResultListener(inAppDetails, subDetails, callback));
                    } else {
                        // With neither id given, no query starts and the callback is never called,
                        // even on a successful connection.
                        inAppDetails.value = new ArrayList();
                    }
                } else {
                    subDetails.value = new ArrayList();
                    inAppDetails.value = new ArrayList();
                    // Two empty lists still pass the null check in postProductResults, which posts
                    // an empty list.
                    postProductResults(callback, (List) subDetails.value, (List) inAppDetails.value);
                }
            }

            // A disconnection triggers nothing here, and no callback follows from it.
            @Override
            public final void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Builds one ProductItem for each kept subscription offer and one for each in-app product,
     * sorts them by billingPeriod, and posts the list with TaskRunnable to the main handler.
     * Nothing is posted only when both lists are null.
     */
    public static void postProductResults(ResultCallback callback, List subsList,
                                          List inAppList) {
        if (subsList != null || inAppList != null) {
            ArrayList allItems = new ArrayList();

            if (subsList != null) {
                for (Object obj : subsList) {
                    ProductDetails item = (ProductDetails) obj;

                    Iterable offers = item.offers;
                    // The first pass keeps every offer that has an id, in the store's order.
                    List offerList = new ArrayList();
                    if (offers != null) {
                        for (Object offerObj : offers) {
                            ProductDetails.Offer offer = (ProductDetails.Offer) offerObj;
                            if (!TextUtils.isEmpty(offer.offerId)) {
                                offerList.add(offer);
                            }
                        }
                    }

                    // offers without an id are only kept when no kept offer shares their base plan
                    if (offers != null) {
                        for (Object offerObj : offers) {
                            ProductDetails.Offer tmpOffer = (ProductDetails.Offer) offerObj;
                            if (!TextUtils.isEmpty(tmpOffer.offerId)) continue;

                            boolean foundMatch = false;
                            for (Object existingOffer : offerList) {
                                ProductDetails.Offer existing = (ProductDetails.Offer) existingOffer;
                                // TextUtils.equals treats two null base plan ids as equal.
                                if (TextUtils.equals(tmpOffer.basePlanId, existing.basePlanId)) {
                                    foundMatch = true;
                                    break;
                                }
                            }
                            // Example: if a plan has a base offer without an id and a trial offer
                            // with an id on the same base plan, only the trial row is kept. A
                            // second base plan that has only its base offer keeps that offer.
                            if (!foundMatch) {
                                offerList.add(tmpOffer);
                            }
                        }
                    }

                    Iterator offerListIt = offerList.iterator();
                    while (offerListIt.hasNext()) {
                        Object offerObj = offerListIt.next();
                        ProductDetails.Offer offer = (ProductDetails.Offer) offerObj;

                        List phaseList = offer.pricing.phases;
                        Preconditions.checkNotNullExpressionValue("getPricingPhaseList(...)",
                                phaseList);
                        boolean isRecurring = false;
                        // Defaults to the first phase, which is used when no phase has recurrence
                        // mode 0.
                        Object phase = ListUtilsKt.getOrNull(0, phaseList);

                        // a phase with recurrence mode 1 marks the item, the last one with mode 0 gives the price
                        List innerPhaseList = offer.pricing.phases;
                        Preconditions.checkNotNullExpressionValue("getPricingPhaseList(...)",
                                innerPhaseList);
                        // Example: phases [mode 2, mode 0] take their price from the mode 0 phase.
                        // A single mode 1 phase keeps the first phase and sets
                        // hasFiniteRecurrence.
                        Iterator innerIt = innerPhaseList.iterator();
                        while (innerIt.hasNext()) {
                            Object obj2 = innerIt.next();
                            ProductDetails.PricingPhase pp =
                                    (ProductDetails.PricingPhase) obj2;
                            if (pp.recurrenceMode == 1) {
                                isRecurring = true;
                            } else if (pp.recurrenceMode == 0) {
                                phase = obj2;
                            }
                        }

                        ProductItem productItem = new ProductItem(item);
                        productItem.offerToken = offer.offerToken;
                        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) phase;
                        // pricingPhase is null-checked, so the price and period stay null when no
                        // phase was found.
                        productItem.formattedPrice =
                                pricingPhase != null ? pricingPhase.formattedPrice : null;
                        productItem.tag = item.subscriptionTag;
                        productItem.hasFiniteRecurrence = isRecurring;

                        String period = pricingPhase != null ? pricingPhase.billingPeriod : null;
                        String price = pricingPhase != null ? pricingPhase.formattedPrice : null;
                        // Logged at error level for every subscription row.
                        Log.e("PurchaseMgr", "items: " + period + ' ' + price);

                        // map the billing period to the item's period code
                        if (TextUtils.equals("P1M", period)) {
                            productItem.billingPeriod = 3;
                        } else if (TextUtils.equals("P6M", period)) {
                            productItem.billingPeriod = 5;
                        } else if (TextUtils.equals("P1Y", period)) {
                            productItem.billingPeriod = 6;
                        } else if (TextUtils.equals("P1W", period)) {
                            productItem.billingPeriod = 2;
                        } else {
                            // The item is still added below with billingPeriod at its default 0,
                            // so it sorts ahead of every mapped period.
                            Log.e("PurchaseMgr", "drop item: " + period);
                        }
                        allItems.add(productItem);
                    }
                }
            }

            if (inAppList != null) {
                for (Object obj : inAppList) {
                    ProductDetails item = (ProductDetails) obj;
                    ProductItem productItem = new ProductItem(item);
                    // Code 7 is above every subscription code, so one-time products sort after all
                    // subscriptions.
                    productItem.billingPeriod = 7;

                    // A product without a one-time offer gets a null price.
                    ProductDetails.OneTimeOffer otObj = item.oneTimeOffer();
                    if (otObj != null) {
                        productItem.formattedPrice = otObj.formattedPrice;
                    } else {
                        productItem.formattedPrice = null;
                    }
                    productItem.tag = item.productTag;
                    allItems.add(productItem);
                }
            }

            // Collections.sort is stable, so items with the same code keep their merge order.
            if (allItems.size() > 1) {
                ProductItemComparator comparator = new ProductItemComparator<>();
                if (allItems.size() > 1) {
                    Collections.sort(allItems, comparator);
                }
            }

            // Delivered on the main thread through the app's main handler, whether the list is
            // full or empty.
            AppGlobals.mainHandler.post(new TaskRunnable(callback, 0, allItems));
        }
    }

    /**
     * Opens the store purchase screen for one ProductItem. It throws IllegalArgumentException or
     * NullPointerException when the parameters are incomplete.
     */
    public static void launchPurchaseFlow(final Activity activity, final ProductItem item) {
        Preconditions.checkNotNullParameter("activity", activity);
        // Logged before any check, so a click is counted even if building the parameters throws.
        AnalyticsHolder.AnalyticsLogger.logEvent("purchase_clicked", null);

        BillingFlowParams.ProductDetailsParams.Builder builder =
                new BillingFlowParams.ProductDetailsParams.Builder();
        ProductDetails productDetails = item.productDetails;
        builder.productDetails = productDetails;

        // A one-time product's offer token is set first. The item's own token, which comes from a
        // subscription offer, replaces it when present.
        if (productDetails.oneTimeOffer() != null) {
            String offerToken = productDetails.oneTimeOffer().offerToken;
            if (offerToken != null) {
                builder.offerToken = offerToken;
            }
        }

        String offerToken = item.offerToken;
        if (offerToken != null) {
            // An empty token is rejected, while null keeps any token already set above.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            builder.offerToken = offerToken;
        }

        if (builder.productDetails == null) {
            throw new NullPointerException(
                    "ProductDetails is required for constructing ProductDetailsParams.");
        } else if (builder.productDetails.offers != null && builder.offerToken == null) {
            throw new NullPointerException(
                    "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        List productDetailsParamsList = DurationMath.listOf(
                new BillingFlowParams.ProductDetailsParams(builder));
        // Copied into a mutable ArrayList before the empty check and the per-item consumer.
        ArrayList productDetailsParamsList2 = new ArrayList(productDetailsParamsList);
        boolean isEmpty = productDetailsParamsList2.isEmpty();
        if (isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        productDetailsParamsList2.forEach(new ParamsConsumer());

        BillingFlowParams billingFlowParams = new BillingFlowParams();
        billingFlowParams.hasOffers = isEmpty == false
                && !((BillingFlowParams.ProductDetailsParams) productDetailsParamsList2.get(0))
                .productDetails.offerDetails().isEmpty();
        billingFlowParams.obfuscatedAccountId = null;
        billingFlowParams.obfuscatedProfileId = null;

        // Every value passed here is null, so both flags are false and this check cannot throw.
        boolean extraParamsChanged = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean oldSkuPurchaseTokenSet = !TextUtils.isEmpty(null);
        if (extraParamsChanged && oldSkuPurchaseTokenSet) {
            throw new IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }

        // Describes no subscription replacement: no old token, replacement mode 0 and no original
        // transaction id.
        BillingFlowParams.SubscriptionUpdate su =
                new BillingFlowParams.SubscriptionUpdate();
        su.oldToken = null;
        su.replacementMode = 0;
        su.originalTxId = null;
        billingFlowParams.subscriptionUpdate = su;

        billingFlowParams.extraParams = new ArrayList();
        billingFlowParams.hasExtra = false;
        billingFlowParams.productDetailsParams = q0_2.x(productDetailsParamsList2);

        // Only a null result fails. The billing result's response code is not inspected here.
        Object result = billingClient.launchBillingFlow(activity, billingFlowParams);
        Preconditions.checkNotNullExpressionValue("launchBillingFlow(...)", result);
    }

    /**
     * One row for the purchase screen, either a subscription offer or an in-app product, holding
     * the details needed to launch its flow.
     */
    public static final class ProductItem {
        public String offerToken;
        /**
         * Sort key and period code: 2 weekly, 3 monthly, 5 six-monthly, 6 yearly, 7 one-time, and
         * 0 when the period matched none of these.
         */
        public int billingPeriod;
        public String formattedPrice;
        public boolean isEligible;
        /**
         * True when any pricing phase of the offer has recurrence mode 1. It stays false for
         * in-app items.
         */
        public boolean hasFiniteRecurrence;
        public String tag;
        public final ProductDetails productDetails;

        public ProductItem(ProductDetails productDetails) {
            Preconditions.checkNotNullParameter("product", productDetails);
            this.productDetails = productDetails;
        }
    }
}
