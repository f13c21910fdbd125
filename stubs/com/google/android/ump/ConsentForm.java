// Stand-in for Google User Messaging Platform (UMP) consent, which no registry here serves. Plain:
// consent counts as obtained as soon as it is requested, and every callback runs at once. Only the
// members the app calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
