// Stand-in for Google Play Billing (com.android.billingclient:billing 8.x), which no registry serves: a store that answers "not bought".
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase of one product. */
public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }

    private final String productId;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() { return Collections.singletonList(productId); }

    /**
     * Always PURCHASED here; Play Billing also reports PENDING and UNSPECIFIED_STATE.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public boolean isAcknowledged() { return acknowledged; }

    void setAcknowledged() { acknowledged = true; }

    public String getPurchaseToken() { return purchaseToken; }

    @Override
    public String toString() { return "Purchase(" + productId + ", acknowledged=" + acknowledged + ")"; }
}
