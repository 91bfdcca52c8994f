package app.async;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products to look up. */
public final class ProductQuery {

    public final List productList;

    /**
     * Takes any list, even null, empty or of mixed types; Play Billing's build() throws on these.
     */
    public ProductQuery(Builder builder) {
        productList = builder.productList;
    }

    public static final class Builder {
        public List productList;

        public Builder setProductList(List productList) {
            this.productList = productList;
            return this;
        }
    }

    /** One product id with its type ("subs" or "inapp"). */
    public static final class Product {
        public final String productId;
        public final String productType;

        /**
         * Accepts a null id or type, whereas Play Billing's build() throws.
         */
        Product(Builder builder) {
            productId = builder.productId;
            productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                return new Product(this);
            }
        }
    }
}
