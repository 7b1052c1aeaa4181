// Stand-in for the Google User Messaging Platform (user-messaging-platform), which no registry serves: consent is never required.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Consent state: consent is not required, ads may be requested, and there is no form. */
public final class ConsentInformation {
    /** Consent status values. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    ConsentInformation() {}

    /** Always succeeds (posted to the main looper). */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (onSuccess == null) return;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /**
     * Fixed here; the SDK returns the status from the last update, UNKNOWN before any.
     */
    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

    /**
     * Fixed here; the SDK gives true when a form exists.
     */
    public boolean isConsentFormAvailable() { return false; }
}
