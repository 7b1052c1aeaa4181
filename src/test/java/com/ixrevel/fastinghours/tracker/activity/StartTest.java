/*
 * Follows the launch path. SplashActivity writes first-run defaults, waits out an interstitial
 * that never loads here, then starts FastingHoursDisclosure. The disclosure's agree button stores
 * acceptance and opens MainActivity. The looper is advanced with idleFor, so the splash's delayed
 * starts fire on simulated time. Two more tests check that a late consent callback (afternpa)
 * starts nothing once the splash has moved on, and that accepted terms skip the disclosure screen.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;

import java.time.Duration;

/** From the launcher: splash, first-run defaults, the terms screen, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartSetsDefaultsAndLeadsThroughTheTermsToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppPref.IsDefault(context));
        assertTrue(AppPref.IsInKG(context));
        // First-run defaults: a 300 cup size and weight in kg.
        assertEquals(300, AppPref.getWaterCupSize(context));

        // No ad loads, so the splash moves on 3 s after the failed interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FastingHoursDisclosure.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FastingHoursDisclosure terms = Robolectric.buildActivity(FastingHoursDisclosure.class, next).setup().get();
        terms.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(context));
        Intent home = shadowOf(terms).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main).getVisibility());
    }

    @Test
    public void aConsentAnswerAfterTheSplashMovedOnOpensNothingMore() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // getNextStartedActivity also removes the intent it returns, so the null check below sees
        // only what afternpa starts.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // What a slow consent answer runs, only now.
        splash.afternpa();
        // Advancing 13 s runs anything afternpa posted within that window, and still no further
        // activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void acceptedTermsGoStraightHome() {
        // Set before the splash is built, so its start-up decision sees the accepted terms.
        AppPref.setIsTermsAccept(context, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
