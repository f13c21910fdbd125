// Stand-in for Google User Messaging Platform (UMP) consent, which no registry here serves. Plain:
// consent counts as obtained as soon as it is requested, and every callback runs at once. Only the
// members the app calls.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
