// Stand-in for Google Play Billing (com.android.billingclient:billing 8.x), which no registry serves: a store that answers "not bought".
package com.android.billingclient.api;

import java.util.List;

/** The products found by queryProductDetailsAsync. */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() { return productDetailsList; }
}
