// Stand-in for the Google User Messaging Platform (user-messaging-platform), which no registry serves: consent is never required.
package com.google.android.ump;

/** Parameters of a consent info update (consent is never required here, so nothing is kept). */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        /**
         * Ignored here; the SDK sends it with the update.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) { return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
