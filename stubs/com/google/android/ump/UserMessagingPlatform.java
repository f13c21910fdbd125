// Stand-in for Google User Messaging Platform (UMP) consent, which no registry here serves. Plain:
// consent counts as obtained as soon as it is requested, and every callback runs at once. Only the
// members the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        getConsentInformation(activity).obtain();
        listener.onConsentFormDismissed(null);
    }
}
