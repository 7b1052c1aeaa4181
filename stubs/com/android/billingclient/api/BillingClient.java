// Stand-in for Google Play Billing (com.android.billingclient:billing 8.x), which no registry serves: a store that answers "not bought".
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A store in which every product exists at "$1.99" and nothing is bought: a billing flow ends as
 * USER_CANCELED. Only {@link #completePurchaseForTest(String)} (tests only) lets a purchase succeed.
 * Every callback is posted to the main looper. Purchases are kept for the whole process.
 */
public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {}
    }

    private static final Object LOCK = new Object();
    /** Product bought by the test hook and handed out by the next launchBillingFlow, or null. */
    private static String armedProductId;
    /** Completed purchases by product id. */
    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
    private static int tokenCount;

    /**
     * Test hook, never called by app code: the next launchBillingFlow (of any client) reports OK
     * with one PURCHASED, unacknowledged Purchase of productId; after that flow queryPurchasesAsync
     * lists it. Purchases are static (they outlive an activity and, under Robolectric, a test):
     * passing null forgets the armed purchase and every purchase made.
     */
    public static void completePurchaseForTest(String productId) {
        synchronized (LOCK) {
            armedProductId = productId;
            if (productId == null) OWNED.clear();
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) { this.purchasesUpdatedListener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /**
     * This always reports a successful setup without reaching any store. The library reports
     * errors such as BILLING_UNAVAILABLE when the store cannot be reached.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // This lists every owned purchase whatever product type params names, while the library
        // answers only for the type asked.
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) { purchases.addAll(OWNED.values()); }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /** Every requested product exists, priced "$1.99". */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            list.add(new ProductDetails(p.getProductId(), new ProductDetails.OneTimePurchaseOfferDetails("$1.99")));
        }
        QueryProductDetailsResult found = new QueryProductDetailsResult(list);
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Starts the flow (returns OK); its outcome goes to the PurchasesUpdatedListener: the purchase
     * armed by the test hook, else ITEM_ALREADY_OWNED for an owned product, else USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = null;
        List<BillingFlowParams.ProductDetailsParams> items = params.getProductDetailsParamsList();
        if (!items.isEmpty() && items.get(0).getProductDetails() != null) {
            productId = items.get(0).getProductDetails().getProductId();
        }
        final BillingResult outcome;
        final List<Purchase> purchases;
        synchronized (LOCK) {
            if (armedProductId != null) {
                Purchase purchase = new Purchase(armedProductId, "test-token-" + (++tokenCount));
                OWNED.put(armedProductId, purchase);
                armedProductId = null;
                outcome = result(BillingResponseCode.OK, "");
                purchases = new ArrayList<>();
                purchases.add(purchase);
            } else if (productId != null && OWNED.containsKey(productId)) {
                outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                purchases = null;
            } else {
                outcome = result(BillingResponseCode.USER_CANCELED, "User canceled.");
                purchases = null;
            }
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, purchases));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (LOCK) {
            for (Purchase p : OWNED.values()) {
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                    p.setAcknowledged();
                    code = BillingResponseCode.OK;
                }
            }
        }
        final BillingResult answer = result(code, code == BillingResponseCode.OK ? "" : "Unknown purchase token.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This ignores params. The library's build also throws when pending purchases were never
         * enabled, a check this build leaves out.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("A PurchasesUpdatedListener is required.");
            return new BillingClient(listener);
        }
    }
}
