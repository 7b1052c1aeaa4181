// Stand-in for the Google User Messaging Platform (user-messaging-platform), which no registry serves: consent is never required.
package com.google.android.ump;

/** A consent form error. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * No getErrorCode here, unlike the SDK.
     */
    public String getMessage() { return message; }
}
