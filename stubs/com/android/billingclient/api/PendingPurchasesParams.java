// Stand-in for Google Play Billing (com.android.billingclient:billing 8.x), which no registry serves: a store that answers "not bought".
package com.android.billingclient.api;

/** Which pending purchases the client accepts (none is ever pending here). */
public final class PendingPurchasesParams {
    private PendingPurchasesParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        /**
         * Stores nothing here, unlike the library.
         */
        public Builder enableOneTimeProducts() { return this; }

        public PendingPurchasesParams build() { return new PendingPurchasesParams(); }
    }
}
