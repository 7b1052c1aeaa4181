// Stand-in for Google Play Billing (com.android.billingclient:billing 8.x), which no registry serves: a store that answers "not bought".
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Which products to look up. */
public final class QueryProductDetailsParams {
    /** One product id (every product here is a one-time product). */
    public static final class Product {
        private final String productId;

        private Product(String productId) { this.productId = productId; }

        public String getProductId() { return productId; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String productId;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            /**
             * The type is ignored here; the library keeps it per product, and its build() requires
             * both id and type.
             */
            public Builder setProductType(String productType) { return this; }

            public Product build() { return new Product(productId); }
        }
    }

    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) { this.productList = productList; }

    public List<Product> getProductList() { return productList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productList); }
    }
}
