/*
 * Keeps the ad unit ids and the interstitial counters as mutable statics that all screens share,
 * and attaches banner and native ads to views. Each banner load checks the stored ad-free flag
 * first, so once the flag is set no banner request is made. The native helpers only bind an ad
 * that is already loaded to its view.
 */
package com.ixrevel.fastinghours.tracker.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

/**
 * Ad unit ids, the interstitial cap, and the banner and native ad helpers the screens share.
 */
public class AdConstant {
    // Google's published test units.
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static String AD_BANNER = "ca-app-pub-3940256099942544/6300978111";

    /** Interstitials shown since the splash screen; none is shown once adCount reaches adLimit. */
    public static int adCount = 0;
    public static int adLimit = 3;

    /**
     * Loads a banner into bannerView while the shimmer runs. In ad-free mode, or when no banner loads,
     * the whole banner area is hidden.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, FrameLayout bannerView) {
        // The outer frame is hidden before any AdView is built, so in ad-free mode no request goes
        // out at all.
        if (AppPref.getIsAdfree()) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        // The shimmer runs until the load either succeeds or fails, and both listener paths stop
        // it.
        frmShimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_BANNER);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.stopShimmer();
                frmShimmer.setVisibility(View.GONE);
                // The frame is cleared before the ad is added, so loading again does not stack
                // banners.
                bannerView.removeAllViews();
                bannerView.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                frmShimmer.stopShimmer();
                // On failure the whole outer frame goes, shimmer included, so no empty placeholder
                // is left behind.
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only registers the ad with its view; medium and large are handled the same way here.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }
}
