// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: it has no ads to serve.
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {}

    public static class Builder {
        /**
         * Takes no keywords or extras, unlike the SDK builder.
         */
        public AdRequest build() { return new AdRequest(); }
    }
}
