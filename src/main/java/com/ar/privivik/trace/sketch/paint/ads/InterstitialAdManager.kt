/*
 * Manages interstitial and banner ads through the Google Mobile Ads SDK. One instance, held in the
 * companion object, is built on the application context. showAndLoadInter blocks the screen with a
 * non-cancelable loading dialog while an interstitial loads. It shows the ad, then reports to the
 * LoadListener: onAdLoaded when the ad is dismissed, or when no ad is due, and onAdFailed when
 * loading or showing fails. The dialog is closed when the ad appears or on either failure.
 * loadBanner separately adds an adaptive banner, sized to its container's width, into a
 * FrameLayout.
 */
package com.ar.privivik.trace.sketch.paint.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout

import com.ar.privivik.trace.sketch.paint.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The constructor is private, so instances come only from Instance.
 */
class InterstitialAdManager private constructor(private val context: Context) {

    private var adCallback: AdCallback? = null

    fun setCallbackListener(callback: AdCallback?) {
        adCallback = callback
    }

    interface AdCallback {
        fun onAdClosed(shown: Boolean)
    }

    /**
     * Returns true while lastTime is still 0 (no interstitial requested yet). Otherwise it
     * compares the time elapsed since the last request with TIME_ALPHA. With TIME_ALPHA at 0, any
     * non-negative elapsed time passes.
     */
    private fun shouldShowAd(): Boolean {
        return if (lastTime == TIME_ALPHA) true else {
            val elapsedTime = System.currentTimeMillis() - lastTime
            elapsedTime >= TIME_ALPHA
        }
    }

    /**
     * Both outcomes reach the caller through the listener. When no ad is due, onAdLoaded is called
     * at once, so the caller can put its next step in that one method.
     */
    fun showAndLoadInter(context: Activity, listener: LoadListener) {
        if (!shouldShowAd()) {
            listener.onAdLoaded()
            return
        }
        val dailog = this.showDialog(context)
        val adRequest = AdRequest.Builder().build()
        // The time is stamped before the load starts, so a failed load still counts as the last
        // attempt in shouldShowAd.
        lastTime = System.currentTimeMillis()
        InterstitialAd.load(context, context.getString(R.string.mainInterstitial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(context)
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.")
                                listener.onAdLoaded()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                dailog.dismiss()
                                listener.onAdFailed()
                                Log.d("TAG", "The ad failed to show.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.")
                                dailog.dismiss()
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    dailog.dismiss()
                    listener.onAdFailed()
                }
            })
    }

    private fun showDialog(context: Context): Dialog {
        val dialog = Dialog(context, R.style.Base_Theme_ARDraw)
        dialog.setContentView(R.layout.loading_screen_layout)
        // Not cancelable, so the user stays on the loading screen until one of the ad callbacks
        // dismisses it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // <----------------------------------------------------Banner Ad
    fun loadBanner(activity: Context, frameLayout: FrameLayout) {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(activity) {}
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.banner_ad)
        frameLayout.addView(adView)
        adView.adSize = getAdSize(activity, frameLayout)
        val adRequest =
            AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Takes the container width in pixels, or the screen width if the container has not been laid
     * out yet (width 0), and converts it to dp. For example, 1080 px at density 2.75 gives 392 dp,
     * which is passed to the anchored adaptive size.
     */
    private fun getAdSize(context: Context, adViewContainer: FrameLayout): AdSize {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    companion object {
        /**
         * Kept in the companion object, so the timestamp is shared by every caller in the process,
         * not per activity.
         */
        private var lastTime: Long=0L
        private const val TIME_ALPHA = 0L
        private var ads_instance: InterstitialAdManager? = null

        @JvmStatic
        fun Instance(context: Context): InterstitialAdManager? {
            if (ads_instance == null) {
                ads_instance = InterstitialAdManager(context.applicationContext)
            }
            return ads_instance
        }
    }
}
