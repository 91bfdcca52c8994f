package app.async;

import com.android.billingclient.api.BillingResult;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface BillingStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
