// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: it has no ads to serve.
package com.google.android.gms.ads;

/** Video options of a native ad request (nothing plays here, so nothing is kept). */
public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        /**
         * Ignored here; the SDK keeps it.
         */
        public Builder setStartMuted(boolean startMuted) { return this; }

        public VideoOptions build() { return new VideoOptions(); }
    }
}
