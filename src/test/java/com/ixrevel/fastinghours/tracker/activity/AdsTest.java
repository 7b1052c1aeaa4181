/*
 * Robolectric test of ad placements when no ad can load. A banner screen, the tab host's native
 * card and the BMI screen's back gate are checked in turn in one test, sharing the main looper's
 * virtual clock. The elapsed times below therefore add up across steps.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixrevel.fastinghours.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** With no ad to serve: banners hide, native cards hide after their retries, interstitial gates pass. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void failedAdsHideTheirPlacesAndTheInterstitialGatePassesThrough() {
        FastingInfo info = Robolectric.buildActivity(FastingInfo.class, new Intent().putExtra("time", "16 Hours")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed banner hides its outer frame and leaves the banner container with no child
        // view.
        assertEquals(View.GONE, info.findViewById(R.id.frmMainBannerView).getVisibility());
        assertEquals(0, ((ViewGroup) info.findViewById(R.id.bannerView)).getChildCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View nativeCard = main.findViewById(R.id.cardNative);
        // The native card is still visible 3 s after setup, while retries are pending, and gone by
        // 5 s, once they have stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, nativeCard.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, nativeCard.getVisibility());

        BMI_Activity bmi = Robolectric.buildActivity(BMI_Activity.class).setup().get();
        // Back goes through the dispatcher. With no interstitial to show, the gate lets the screen
        // finish once the looper has run.
        bmi.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bmi.isFinishing());
    }
}
