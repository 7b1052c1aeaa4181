/*
 * Acts as the launch screen: it spins the logo, writes first-run preferences once, then moves on
 * to MainActivity or, until terms are accepted, FastingHoursDisclosure. Ad-free users leave on a 3
 * s timer. Others get a 12 s fallback timer while the consent status is refreshed, a consent form
 * is shown when required, and a full-screen interstitial is loaded and shown. Timers and the ad
 * load callback act only while Ad_Show is true, and GoToMainScreen clears it, so once an ad is
 * shown or the splash has navigated, pending timers do nothing.
 */
package com.ixrevel.fastinghours.tracker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.databinding.ActivitySplashBinding;
import com.ixrevel.fastinghours.tracker.notification.AlarmUtil;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    Context context;
    private ConsentInformation consentInformation;
    /**
     * Static, so its value is shared across instances; each new splash resets it to false in the
     * constructor.
     */
    public static boolean isRateUs;
    /**
     * Gate for leaving the splash: delayed runnables navigate only while this is true. It is false
     * while the consent form is showing, once an ad has been shown, after navigation and after
     * destroy.
     */
    boolean Ad_Show = true;

    public SplashActivity() {
        isRateUs = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = SplashActivity.this;
        AdConstant.adCount = 0;
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        binding.imgLogo.startAnimation(rotateAnimation);
        // IsDefault is false only until this block has run, so these defaults are written once, on
        // the first launch: weight in kilograms, and a water cup size of 300 when IsMl is true or
        // 10 otherwise.
        if (!AppPref.IsDefault(context)) {
            AppPref.setIsDefault(context, true);
            AppPref.setIsInKG(context, true);
            if (AppPref.IsMl(context)) {
                AppPref.setWaterCupSize(context, 300);
            } else {
                AppPref.setWaterCupSize(context, 10);
            }
        }

        // The timer is posted before any consent or ad work, so navigation still happens at 3 s or
        // 12 s if those never call back, provided Ad_Show is true when it fires.
        if (AppPref.getIsAdfree()) {
            new Handler().postDelayed(new GoToMainRunnable(), 3000);
        } else {
            new Handler().postDelayed(new GoToMainRunnable(), 12000);
            fornpa();
        }
    }

    /**
     * Refreshes the consent status. A success with a form available goes to loadForm, while no
     * form or an update error goes straight to afternpa, so the ad still loads when the consent
     * request fails.
     */
    public void fornpa() {

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else afternpa();

                },
                formError -> afternpa());

    }

    public void loadForm() {

        // Shows the form only while consent is REQUIRED, closing the gate first so the 12 s timer
        // cannot navigate away from under the form; any other status or a load error loads the ad
        // at once.
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;
                        consentForm.show(
                                this,
                                formError -> {
                                    // After dismissal the ad loads once consent was obtained.
                                    // Otherwise reloading re-checks the status and shows the form
                                    // again while it is still REQUIRED.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        afternpa();
                                    } else {
                                        // Handle dismissal by reloading form.
                                        loadForm();
                                    }
                                });
                    } else {
                        afternpa();
                    }
                },
                formError -> afternpa()
        );
    }

    public void afternpa() {
        // The loaded interstitial, or the failure, is delivered to AdMobCallClass.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Re-opens the gate so the pending 12 s timer can still navigate if the ad is slow, unless
        // this splash has already left or is gone.
        Ad_Show = !isFinishing() && !isDestroyed();
        InterstitialAd.load(this,
                AdConstant.AD_Full,
                adRequest,
                new AdMobCallClass());
    }


    class GoToMainRunnable implements Runnable {

        @Override
        public void run() {
            if (Ad_Show)
                GoToMainScreen();
        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // Callbacks are set before show, so closing the ad or a failure to display it ends in
            // navigation.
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
            if (interstitialAd != null) {
                // Shows only while the gate is open and closes it first, so the pending 12 s timer
                // cannot navigate over the ad; if the gate is already closed, the ad is dropped.
                // If show throws, the splash navigates at once.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        GoToMainScreen();
                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Waits 3 s rather than the rest of the fallback timer: a failure 2 s after launch
            // navigates at about 5 s, unless the gate has closed by then.
            new Handler().postDelayed(new AdLoadFailedRunnable(), 3000);
        }

        class AdLoadFailedRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show)
                    GoToMainScreen();
            }
        }
    }

    private void GoToMainScreen() {
        // Closes the gate first so any runnable still pending does nothing, then reschedules all
        // alarms before leaving.
        Ad_Show = false;
        AlarmUtil.setAllAlarm(context);
        if (AppPref.IsTermsAccept(SplashActivity.this)) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            startActivity(new Intent(SplashActivity.this, FastingHoursDisclosure.class));
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Closes the gate, so the runnables still pending when back or a rotation ends this splash do
     * nothing.
     */
    @Override
    protected void onDestroy() {
        Ad_Show = false;
        super.onDestroy();
    }
}
