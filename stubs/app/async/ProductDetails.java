package app.async;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails: a subscription carries offers, an in-app product a
 * one-time offer.
 */
public final class ProductDetails {

    public final String productId;
    public final String productType;
    public Iterable<Offer> offers;
    public OneTimeOffer oneTime;
    public String subscriptionTag;
    public String productTag;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /** The offers of a subscription, or the one-time offer of an in-app product; never null. */
    public List offerDetails() {
        // Play Billing keeps these apart: its getSubscriptionOfferDetails gives null for an in-app
        // product.
        List list = new ArrayList();
        if (offers != null) {
            for (Offer offer : offers) {
                list.add(offer);
            }
        } else if (oneTime != null) {
            list.add(oneTime);
        }
        return list;
    }

    public OneTimeOffer oneTimeOffer() {
        return oneTime;
    }

    public static final class Offer {
        public String offerId;
        public String basePlanId;
        public String offerToken;
        public final Pricing pricing = new Pricing();
    }

    public static final class Pricing {
        public List<PricingPhase> phases = Collections.emptyList();
    }

    public static final class PricingPhase {
        public int recurrenceMode;
        public String formattedPrice;
        public String billingPeriod;
    }

    public static final class OneTimeOffer {
        public String formattedPrice;
        public String offerToken;
    }
}
