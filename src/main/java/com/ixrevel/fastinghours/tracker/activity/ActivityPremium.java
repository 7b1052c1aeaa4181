/*
 * Sells one in-app product that turns ads off, and keeps the stored ad-free flag in step with what
 * Play Billing reports. onCreate looks up the views and builds a billing client with this activity
 * as its purchase listener, then connects. On connection, restorePurchase asks which purchases the
 * user holds, and the screen either switches to its owned state or loads the price through
 * OkBillingProcess. A tap on the buy card launches the billing flow with the ProductDetails saved
 * by that price query, and the outcome returns through onPurchasesUpdated and handlePurchase.
 * isServiceConnected and skuDetail are the state that buyPlan checks, and every path that newly
 * grants ownership ends in the restart dialog.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import java.util.List;

/**
 * One-time "ads free" purchase screen. It restores an existing purchase, shows the price and runs
 * the Play Billing flow.
 */
public class ActivityPremium extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    TextView textDesc;
    CardView imgClose;
    LinearLayout cardPrice;
    Toolbar toolbar;
    /**
     * Set to this activity in setViews, and used as the context for the billing client, the toasts
     * and the billing flow.
     */
    Activity mactivity;


    /**
     * Built once in setViews. Every query, acknowledgement and launch goes through it, so none of
     * them may run before setViews.
     */
    private BillingClient mBillingClient;
    /**
     * Set true by a setup that returns OK, and set false when the service disconnects; a setup
     * that returns any other code leaves it unchanged. buyPlan will not launch while it is false.
     */
    boolean isServiceConnected;
    static final String TAG = "IN_APP";
    boolean mIsPremium = false;
    CardView cardBuyPlan;
    TextView textPrice;
    /**
     * Holds the details from the last successful price query and stays null until then.
     */
    ProductDetails skuDetail;


    /**
     * Must equal the in-app product id used for both the price query and the ownership check.
     */
    String skuID = "fasthours_adsfree";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setViews must run before setOnClicks, because the click listeners are attached to views
        // that setViews looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        setViews();
        setOnClicks();
    }

    protected void setViews() {
        mactivity = this;
        textDesc = findViewById(R.id.textDesc);
        imgClose = findViewById(R.id.cardBack);
        textPrice = findViewById(R.id.textPrice);
        cardPrice = findViewById(R.id.cardPrice);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);

        // Any exception from building the client or starting the connection is only printed, and
        // the screen stays as laid out, with no price.
        try {
            if (mactivity != null) {
                // Play Billing requires pending purchases to be enabled before the client can be
                // built; here only one-time products are covered.
                PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                mBillingClient = BillingClient.newBuilder(mactivity).setListener(this).enablePendingPurchases(params).build();
                setUpBilling();
            }
        }catch (Exception e){e.printStackTrace();}
    }


    protected void setOnClicks() {
        // The close card just finishes the activity, through onBackPressed.
        imgClose.setOnClickListener(view ->  onBackPressed());
        cardBuyPlan.setOnClickListener(this);
    }

    /**
     * Called from billing callbacks that may run off the main thread, so the view changes are
     * posted to the UI thread.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    textDesc.setText("The item is purchased. (Ads Free)");
                    cardPrice.setVisibility(View.GONE);
                    cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On a successful connection, ownership is checked first. The price is loaded only when the
     * item is not owned.
     */
    public void setUpBilling() {
        // Each call registers a new listener and connects again, so buyPlan can call this to
        // retry, and every successful connection repeats the ownership check.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    restorePurchase(isPurchase -> {
                        if (isPurchase) {
                            // The restart prompt appears only when ownership is newly found; an
                            // already stored flag just updates the text.
                            if (!AppPref.getIsAdfree()) {
                                AppPref.setIsAdfree(true);
                                changeAlreadyOwnItem();
                                restartapp("The Pro version is already purchased.");
                            } else {
                                changeAlreadyOwnItem();
                            }
                        } else {
                            // Not owned: the stored flag is cleared, so ads return once the
                            // purchase is no longer reported, and the price is then fetched.
                            AppPref.setIsAdfree(false);
                            Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                            OkBillingProcess();
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is reset here; nothing reconnects until buyPlan calls setUpBilling
                // again.
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }
    /**
     * Reports whether the ad-free product is currently owned.
     */
    interface restoreListener {
        void onResult(boolean isPurchase);
    }

    /**
     * Queries the in-app purchases the user currently holds and reports through restoreListener
     * whether any of them is a completed purchase of skuID. isPur starts false, so a non-OK code,
     * an empty list or only pending purchases all report not owned, which setUpBilling treats as
     * grounds to clear the flag.
     */
    private void restorePurchase(restoreListener restoreListener) {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    boolean isPur = false;
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase pur : purchases) {
                            // Only a completed purchase of this product counts; pending or other
                            // products do not.
                            if (pur.getProducts().contains(skuID) && pur.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                isPur = true;
                                // Play refunds one-time purchases left unacknowledged, so a
                                // restored purchase is acknowledged here too.
                                if (!pur.isAcknowledged()) {
                                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(pur.getPurchaseToken())
                                                    .build();
                                    // The result is ignored, and isPur is already true whether or
                                    // not this acknowledgement succeeds.
                                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                    // Runs exactly once per query, after the loop, including when the response
                    // code was not OK.
                    restoreListener.onResult(isPur);
                });
    }

    /**
     * Fetches the product details that buyPlan needs, and shows the price in the user's local
     * format.
     */
    public void OkBillingProcess() {

        // Asks for the details of skuID alone, as an in-app (not subscription) product.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuID)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build())).build();
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams,(billingResult, productDetailsResult) -> {
            // On a non-OK code or a null list nothing changes: the price keeps its layout text and
            // skuDetail stays null, so later buy taps keep retrying.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (productDetailsResult.getProductDetailsList() != null) {
                    for (ProductDetails skuDetails : productDetailsResult.getProductDetailsList()) {
                        String sku = skuDetails.getProductId();
                        ProductDetails.OneTimePurchaseOfferDetails pricee = skuDetails.getOneTimePurchaseOfferDetails();
                        // Only the entry whose id equals skuID is used, and only once textPrice
                        // has been found.
                        if ((skuID.equals(sku)) && (textPrice != null)) {
                            try {
                                // Kept for buyPlan; until this is set, a buy tap reconnects and
                                // shows a toast.
                                skuDetail = skuDetails;
                                // Billing callbacks may arrive off the main thread, so the view is
                                // updated on the UI thread.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        textPrice.setText(pricee.getFormattedPrice());
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the buy card is routed here, because the close card has its own lambda listener.
        if (view.getId() == R.id.cardBuyPlan) {
            buyPlan();
        }
    }

    /**
     * Launching needs both a live connection and loaded product details; if either is missing it
     * reconnects and asks the user to try again.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    // A single entry, this product, bought at its one-time price.
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(skuDetail)
                                            .build()
                            );
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    // The outcome arrives later in onPurchasesUpdated; the returned code only
                    // shows whether the flow started.
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    int responseCode = billingResult.getResponseCode();
                    // The code is only logged; anything the user sees about the purchase comes
                    // from onPurchasesUpdated.
                    Log.e("responseCode", responseCode + "==========>");
                } else {
                    // Retrying runs the ownership check and the price query again, and that query
                    // sets skuDetail for the next tap.
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen; ownership and price are queried again the next time it
        // opens.
        finish();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // OK with a list hands each purchase to handlePurchase, a cancel is only logged, and any
        // other error code is ignored. ITEM_ALREADY_OWNED can arrive even though the buy card
        // becomes usable only after restorePurchase reported the item not owned, so the flag is
        // set and the restart dialog shown here as well.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("INAPP", "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            AppPref.setIsAdfree(true);
            changeAlreadyOwnItem();
            Log.e("INAPP", "Purchased already item");
            restartapp("The item already purchased.");
        }
    }

    void handlePurchase(Purchase purchases) {
        // A pending purchase changes nothing here; once it completes, restorePurchase counts it on
        // a later visit, because it checks for PURCHASED.
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The ad-free flag is stored before acknowledging, so it holds even if acknowledgement
            // fails.
            AppPref.setIsAdfree(true);
            // Only an unacknowledged purchase goes on to acknowledgement and the success dialog.
            if (!purchases.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchases.getPurchaseToken())
                                .build();
                // The success dialog is shown once the acknowledge call answers, whatever its
                // result code.
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    changeAlreadyOwnItem();
                    restartapp("Purchased Successfully Done.");
                });
            }
        }
    }
    /**
     * Shows a dialog that cannot be dismissed. OK relaunches the launcher activity in a new task
     * and ends the process, so the app starts again from scratch.
     */
    public void restartapp(final String text) {
        // Posted to the UI thread because the callers are billing callbacks.
        runOnUiThread(() -> {
            try {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ActivityPremium.this);
                builder1.setMessage(text + "\n\nRestart Application For Premium Version!");

                builder1.setCancelable(false).setPositiveButton("OK", (dialog, which) -> {
                    Intent launchIntent = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                    // NEW_TASK together with CLEAR_TASK drops the existing task, so the launcher
                    // activity starts alone in a fresh one.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launchIntent);
                    finish();
                    // Ending the process makes in-memory state, such as AdConstant's static
                    // counters, start over when the launcher activity comes up.
                    System.exit(0);
                });
                AlertDialog alert11 = builder1.create();
                alert11.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
