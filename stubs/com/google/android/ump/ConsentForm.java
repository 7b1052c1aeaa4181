// Stand-in for the Google User Messaging Platform (user-messaging-platform), which no registry serves: consent is never required.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A consent form. None ever loads here, so no instance is ever handed out. */
public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private ConsentForm() {}

    /** Dismisses at once with no error (posted to the main looper). */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        if (listener == null) return;
        // Nothing is displayed; the SDK calls back only once the user closes the form.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
