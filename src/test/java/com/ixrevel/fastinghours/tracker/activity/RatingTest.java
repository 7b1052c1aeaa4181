/*
 * Covers the rating dialog reached two ways: from the rate row in settings and from the back press
 * on MainActivity. The helper rate picks a star and confirms, and the star count decides what
 * follows. Four or more stars open the store page; three open a feedback mail. The home back press
 * is gated by the IsRateUs and IsRateUsAction preferences and the static SplashActivity.isRateUs
 * flag, so the order of the presses in the second test matters.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rating dialog, from settings and from the back press on home. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The flag is static and would otherwise stay true for later tests in the same run.
        SplashActivity.isRateUs = false;
    }

    /**
     * Expects the dialog to be open already, picks the star, then presses the rate button. The
     * dialog must close on that press whichever star was chosen.
     */
    private static Dialog rate(int starId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(starId).performClick();
        dialog.findViewById(R.id.llrate).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fourStarsOpenTheStoreAndThreeOpenTheFeedbackMail() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.llRate).performClick();
        rate(R.id.star4);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        // Acting on the dialog is recorded here, and that record is what later stops the home
        // screen from asking again.
        assertTrue(AppPref.IsRateUsAction(context));

        settings.findViewById(R.id.llRate).performClick();
        rate(R.id.star3);
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto: URI sits on the intent's selector rather than on the intent's own data.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backOnHomeAsksToRateUntilTheUserActsOnTheDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first back press ever asks, and the app stays.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPref.IsRateUs(context));
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        // Without an action, the prompt returns once a screen has set the splash flag.
        SplashActivity.isRateUs = true;
        main.getOnBackPressedDispatcher().onBackPressed();
        // The flag set above makes the home screen ask again instead of finishing, even though
        // IsRateUs is already true.
        assertFalse(main.isFinishing());
        rate(R.id.star5);
        assertTrue(AppPref.IsRateUsAction(context));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        // Once acted on, back leaves the app even with the flag set.
        SplashActivity.isRateUs = true;
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
