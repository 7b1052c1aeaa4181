/*
 * Shows a full-screen splash, schedules the app's alarms, and then leaves for the main screen or
 * the disclosure screen. Ad-free users are sent on after 3 seconds. Everyone else goes through a
 * consent check and then an interstitial ad load, with a 12-second timer as a fallback. The single
 * flag Ad_Show gates every exit path: timers, ad callbacks and the consent flow. GoToMainScreen
 * clears it, so only the first path to fire navigates.
 */
package com.ixrevel.fastinghours.tracker.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.FastingHoursDisclosure;
import com.ixrevel.fastinghours.tracker.dailyAlarm.AlarmUtil;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Process-wide flag that the constructor resets, so each new splash instance starts with it
     * false.
     */
    public static boolean isRateUs = false;

    Splash_Activity splash_activity;
    Context context;

    /**
     * Resets shared static state, including the global ad counter, so each launch of this screen
     * starts counting ads from zero.
     */
    public Splash_Activity() {
        isRateUs = false;
        AdConstant.adCount = 0;
    }
    /**
     * True means a timer or an ad-load result may still navigate. The consent form, an ad being
     * shown, and GoToMainScreen each set it false to block the other paths.
     */
    boolean Ad_Show = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_activity);
        context = Splash_Activity.this;
        splash_activity = Splash_Activity.this;

        // Runs on every splash creation, so alarms are re-registered on every app start.
        AlarmUtil.setAllAlarm(Splash_Activity.this);

        // Ad-free users skip consent and ads entirely and only wait for the 3-second timer.
        if (AppPref.getIsAdfree()) {
            new Handler().postDelayed(new MainScreenRunnable(), 3000);
        } else {
            // The 12-second timer is the fallback exit if consent and ad loading take too long. It
            // only navigates if Ad_Show is still true when it fires.
            new Handler().postDelayed(new MainScreenRunnable(), 12000);
            fornpa();

        }
    }

    /**
     * Set in fornpa and read by loadForm and its callbacks, so loadForm must only run after fornpa
     * has assigned it.
     */
    private ConsentInformation consentInformation;

    //Check if ConsentInformation tells you to show the form
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The success callback goes on to loadForm or afternpa, and the error callback to
        // afternpa, so an ad load is still attempted when the consent check fails.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    //      You are now ready to check if a form is available.

                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        afternpa();
                    }
                },
                formError -> {
                    // Handle the error.
                    afternpa();
                });
    }

    //Load a consent form
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus
                            .REQUIRED) {
                        // Blocks the 12-second timer from leaving the splash while the consent
                        // form is on screen. afternpa sets the flag back to true.
                        Ad_Show = false;
                        consentForm.show(
                                this,
                                formError -> {
                                    // Handle dismissal: with consent the ad loads once.
                                    if (consentInformation.getConsentStatus() ==
                                            ConsentInformation.ConsentStatus.OBTAINED) {
                                        afternpa();
                                    } else {
                                        // Without consent the form is reloaded; if consent is
                                        // then no longer REQUIRED, the reload goes on to afternpa.
                                        loadForm();
                                    }
                                });
                    } else {
                        // A form exists but consent is not REQUIRED, so the flow goes straight on
                        // to loading the ad.
                        afternpa();
                    }
                },
                formError -> {
                    // Handle the error
                    afternpa();
                }
        );
    }

    /**
     * Re-enables Ad_Show, because the consent form may have cleared it. The load result then
     * decides navigation through AdMobCallClass.
     */
    public void afternpa() {
        AdRequest eventAdRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        InterstitialAd.load(this, AdConstant.AD_Full, eventAdRequest, new AdMobCallClass());
    }

    /**
     * Clearing Ad_Show first makes any later timer or ad callback a no-op, so this runs its
     * navigation at most once per instance.
     */
    private void GoToMainScreen() {
        Ad_Show = false;

        if (AppPref.IsTermsAccept(Splash_Activity.this)) {
            // Users who have accepted the terms go to the main screen. The others see the
            // disclosure screen first.
            startActivity(new Intent(Splash_Activity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            startActivity(new Intent(Splash_Activity.this, FastingHoursDisclosure.class));
        }
        // Removes the splash from the back stack, so pressing back from the next screen does not
        // return here.
        finish();
    }


    /**
     * Timer target for the 3- and 12-second delays. It does nothing if another path already
     * navigated or a form or ad is showing.
     */
    class MainScreenRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // Both dismissal and show failure route to GoToMainScreen, so the user leaves the
            // splash once the ad ends.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GoToMainScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }
            });


            // The ad is shown only if nothing has navigated yet. For example, if it loads at 13
            // seconds after the 12-second timer already left, it is dropped. The flag is cleared
            // before showing so the pending timer cannot leave during the ad.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;

                try {
                    interstitialAd.show(Splash_Activity.this);
                } catch (Exception e) {
                    // If showing throws, the user is sent on immediately instead of staying on the
                    // splash.
                    GoToMainScreen();
                }


            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            // On a load failure, the user is sent on 3 seconds later. For example, a failure at 2
            // seconds navigates at about 5 seconds, and the 12-second timer then finds Ad_Show
            // false and does nothing.
            new Handler().postDelayed(new RetryMainScreenRunnable(), 3000);
        }

        class RetryMainScreenRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }

}
