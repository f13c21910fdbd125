/*
 * Callers get an instance from create, check canRequestAds before loading ads, and call
 * requestConsent from an activity.
 */
package consent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Wraps the User Messaging Platform consent information: requestConsent updates it, shows the
 * consent form when one is required, and then calls onDone, whatever the outcome.
 */
class ConsentState private constructor(private val consentInformation: ConsentInformation) {

    /**
     * Reflects the last stored consent information, so it can be out of date until
     * requestConsent's update returns.
     */
    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun requestConsent(activity: Activity, onDone: () -> Unit) {
        // Requests are sent as not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Both the success and the failure path end in exactly one call to onDone, so the caller
        // always goes on.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (formError != null) {
                        // A form error is only logged; onDone still runs.
                        Log.e("ConsentState", "${formError.errorCode}: ${formError.message}")
                    }
                    onDone()
                }
            },
            { formError ->
                Log.e("ConsentState", "${formError.errorCode}: ${formError.message}")
                onDone()
            }
        )
    }

    companion object {
        fun create(context: Context): ConsentState =
            ConsentState(UserMessagingPlatform.getConsentInformation(context))
    }
}
