/*
 * Wraps UMP consent information in one shared instance. gatherConsent refreshes the consent status
 * and reports the outcome to the caller's listener. canRequestAds reads the status stored on the
 * device. The instance is built with the application context, so it holds no activity.
 */
package com.ar.privivik.trace.sketch.paint.ads

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * One shared instance that asks UMP for the user's consent status before ads are requested.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /** The listener is called in every case: with null on success, with the error otherwise. */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        // Default parameters, with no debug geography and no test devices set.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, params,
            { listener.consentGatheringComplete(null) },
            { error -> listener.consentGatheringComplete(error) })
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            if (instance == null) {
                instance = GoogleMobileAdsConsentManager(context.applicationContext)
            }
            return instance!!
        }
    }
}
