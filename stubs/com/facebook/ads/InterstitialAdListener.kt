// Stand-in for Facebook Audience Network's InterstitialAdListener (com.facebook.android:audience-network-sdk).
package com.facebook.ads

/**
 * Only two callbacks; the SDK's listener also has onInterstitialDisplayed and
 * onInterstitialDismissed.
 */
interface InterstitialAdListener {
    fun onAdLoaded(ad: Ad)
    fun onError(ad: Ad, adError: AdError)
}
