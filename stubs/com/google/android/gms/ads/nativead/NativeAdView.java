// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: it has no ads to serve.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of a native ad layout; it only remembers its ad. */
public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only stored here; the SDK registers the ad with the view.
     */
    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
}
