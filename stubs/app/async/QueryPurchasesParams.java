package app.async;

/** Stand-in for Play Billing's QueryPurchasesParams: the product type to query. */
public final class QueryPurchasesParams {

    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        // A null productType is accepted; Play Billing's build() throws.
        productType = builder.productType;
    }

    public static final class Builder {
        public String productType;
    }
}
