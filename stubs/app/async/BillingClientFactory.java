package app.async;

import android.content.Context;

import app.util.DurationMath;

/** Stand-in for Play Billing's BillingClient.Builder. */
public final class BillingClientFactory {

    public static final class Builder {
        public final Context context;
        public PurchaseListener registry;
        public DurationMath timeout;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClientImpl build() {
            return new BillingClientImpl(context, registry);
        }
    }
}
