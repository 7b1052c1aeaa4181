// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: it has no ads to serve.
package com.google.android.gms.ads;

/** Ad events; every method does nothing unless overridden. */
public abstract class AdListener {
    /**
     * Lacks the SDK's onAdClicked, onAdClosed and onAdOpened.
     */
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
}
