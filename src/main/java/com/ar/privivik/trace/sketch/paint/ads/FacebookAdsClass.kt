/*
 * Keeps one interstitial from Facebook's Audience Network SDK in memory for the whole app.
 * getDefaultInstance creates the single instance on first use with the application context, so no
 * activity is held. loadNewAd replaces the held ad and starts loading it. showInterstitialAd shows
 * the ad only if loading has finished, and always starts the next load.
 */
package com.ar.privivik.trace.sketch.paint.ads

import android.content.Context
import android.util.Log

import com.ar.privivik.trace.sketch.paint.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/**
 * One shared instance holding the application context, with the Facebook interstitial loaded in
 * advance.
 */
class FacebookAdsClass private constructor(private val context: Context) {

    private var interstitialAd: InterstitialAd? = null

    fun loadNewAd() {
        val ad = InterstitialAd(context, context.getString(R.string.fb_interstitial))
        ad.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(ad: Ad) {
                Log.d("TAG", "Facebook interstitial loaded.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.d("TAG", "Facebook interstitial failed: " + adError.errorMessage)
            }
        })
        // Stored before loadAd so that isAdLoaded can be checked while the load is still running.
        // The previous ad object is simply replaced.
        interstitialAd = ad
        ad.loadAd()
    }

    /**
     * Shows the loaded ad, if there is one, and starts loading the next, so a failed load is tried
     * again on the next call.
     */
    fun showInterstitialAd() {
        if (interstitialAd?.isAdLoaded == true) {
            interstitialAd?.show()
        }
        loadNewAd()
    }

    companion object {
        private var instance: FacebookAdsClass? = null

        @JvmStatic
        fun getDefaultInstance(context: Context): FacebookAdsClass {
            if (instance == null) {
                instance = FacebookAdsClass(context.applicationContext)
            }
            return instance!!
        }
    }
}
