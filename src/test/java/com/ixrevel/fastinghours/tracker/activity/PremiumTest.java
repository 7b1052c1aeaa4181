/*
 * Drives the premium flow the way a user would. The pro card in settings starts ActivityPremium,
 * its buy card runs the purchase, and the ads-free preference then decides what settings,
 * FastingInfo and MainActivity show. Whether a purchase completes is set beforehand through
 * BillingClient.completePurchaseForTest, a static that every test shares, so tearDown clears it.
 * Opening the premium screen again re-reads the store, which is how the second test checks that a
 * purchase the store no longer lists is taken back.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings' premium card -> the ads-free purchase screen and its billing flow. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void tearDown() {
        // The purchase setting is static and outlives a test. Resetting it to null keeps a
        // completed purchase from leaking into the unpaid test, whichever order the tests run in.
        BillingClient.completePurchaseForTest(null);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted billing and UI callbacks have
        // finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Follows the click path rather than starting ActivityPremium directly, so the intent built by
     * the pro card's handler is checked too. The screen is returned already idled, and the price
     * assertion in the unpaid test depends on that.
     */
    private static ActivityPremium openPremiumFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardPro).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityPremium.class.getName(), next.getComponent().getClassName());
        ActivityPremium premium = Robolectric.buildActivity(ActivityPremium.class, next).setup().get();
        idle();
        return premium;
    }

    @Test
    public void unpaidStoreKeepsAdsAndThePremiumCardOffered() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.cardUpgrade).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.cardNative).getVisibility());

        ActivityPremium premium = openPremiumFromSettings();
        // With no purchase configured the screen still shows a price, so the price lookup does not
        // depend on whether buying completes.
        assertEquals("$1.99", ((TextView) premium.findViewById(R.id.textPrice)).getText().toString());
        premium.findViewById(R.id.cardBuyPlan).performClick();
        idle();
        assertFalse(AppPref.getIsAdfree());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.cardBuyPlan).getVisibility());
        // No dialog appears at all after the click, because the success dialog is shown only when
        // a purchase completes.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void testPurchaseSwitchesTheAppToAdsFreeAndTheStoreStaysTheJudge() {
        // Set before the screen opens, so the click below completes with this product id.
        BillingClient.completePurchaseForTest("fasthours_adsfree");
        ActivityPremium premium = openPremiumFromSettings();
        premium.findViewById(R.id.cardBuyPlan).performClick();
        idle();
        assertTrue(AppPref.getIsAdfree());
        assertEquals(View.GONE, premium.findViewById(R.id.cardBuyPlan).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.cardPrice).getVisibility());
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        assertTrue(shadowOf(restart).getMessage().toString().startsWith("Purchased Successfully Done."));

        // Ads-free: settings shows the premium state and no ad is requested.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.cardUpgrade).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.cardNative).getVisibility());
        assertEquals("Welcome to Premium", ((TextView) settings.findViewById(R.id.txtHead)).getText().toString());
        // FastingInfo is started with a "time" extra, and its banner frame must be gone rather
        // than merely empty.
        FastingInfo info = Robolectric.buildActivity(FastingInfo.class, new Intent().putExtra("time", "16 Hours")).setup().get();
        assertEquals(View.GONE, info.findViewById(R.id.frmMainBannerView).getVisibility());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.cardNative).getVisibility());

        // A store that no longer lists the purchase takes the ads-free state back on restore.
        BillingClient.completePurchaseForTest(null);
        // Opening the screen is enough to run the restore; no click is needed.
        openPremiumFromSettings();
        assertFalse(AppPref.getIsAdfree());
    }
}
