// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads): there
// is no ad server here, so load() always reports onAdFailedToLoad and no ad is ever made.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Reported before load returns; Google's SDK calls back later, on the main thread.
            loadCallback.onAdFailedToLoad(LoadAdError("No fill."))
        }
    }
}
