// Stand-in for Google Play Billing (com.android.billingclient:billing 8.x), which no registry serves: a store that answers "not bought".
package com.android.billingclient.api;

/** Which type of purchases to list (every purchase here is a one-time product). */
public final class QueryPurchasesParams {
    private QueryPurchasesParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        /**
         * Type ignored here; the library requires one before build().
         */
        public Builder setProductType(String productType) { return this; }

        public QueryPurchasesParams build() { return new QueryPurchasesParams(); }
    }
}
