// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: it has no ads to serve.
package com.google.android.gms.ads.nativead;

/** A native ad. None ever loads here, so no instance is ever handed out. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    protected NativeAd() {}

    /**
     * Does nothing; the SDK releases the ad.
     */
    public void destroy() {}
}
