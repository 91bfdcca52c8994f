package app.async;

import java.util.List;

/** Stand-in for Play Billing's BillingFlowParams: what one purchase flow is to buy. */
public final class BillingFlowParams {

    public boolean hasOffers;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdate subscriptionUpdate;
    public List extraParams;
    public boolean hasExtra;
    public List productDetailsParams;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * Copies the builder without checks; Play Billing's build() throws when productDetails is
         * missing.
         */
        public ProductDetailsParams(Builder builder) {
            productDetails = builder.productDetails;
            offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static final class SubscriptionUpdate {
        public String oldToken;
        public int replacementMode;
        public String originalTxId;
    }
}
