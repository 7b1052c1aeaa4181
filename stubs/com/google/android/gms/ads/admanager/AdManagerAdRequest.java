// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: it has no ads to serve.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** An Ad Manager ad request; it carries nothing. */
public class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {}

    public static final class Builder {
        /**
         * Takes no custom targeting, unlike the SDK.
         */
        public AdManagerAdRequest build() { return new AdManagerAdRequest(); }
    }
}
