// Stand-in for Facebook Audience Network's InterstitialAd (com.facebook.android:audience-network-sdk):
// there is no ad server here, so loadAd() always reports an error and nothing is ever shown.
package com.facebook.ads

import android.content.Context

/**
 * Ignores both arguments; the SDK uses placementId to request ads.
 */
class InterstitialAd(context: Context, placementId: String) : Ad {
    private var adListener: InterstitialAdListener? = null

    val isAdLoaded: Boolean = false

    fun setAdListener(listener: InterstitialAdListener) {
        adListener = listener
    }

    fun loadAd() {
        adListener?.onError(this, AdError(1001, "No fill"))
    }

    fun show(): Boolean = false
}
