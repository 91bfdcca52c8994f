package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's Purchase: its product type, product ids (a()) and state (b(), 1 = PURCHASED). */
public final class Purchase {

    public final String productType;
    private final String productId;
    private final int state;

    public Purchase(String productType, String productId, int state) {
        this.productType = productType;
        this.productId = productId;
        this.state = state;
    }

    /**
     * Always exactly one id here, while a Play Billing purchase can list several products.
     */
    public List<String> a() {
        return Collections.singletonList(productId);
    }

    public int b() {
        return state;
    }
}
