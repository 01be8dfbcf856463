/*
 * Shows the splash screen, starts three independent startup tasks and routes the start button. A
 * remote-config fetch decides whether an interstitial is shown, a billing-client query restores
 * subscriptions, and the consent flow runs last. The consent callback is what reveals the start
 * button, so navigation can't begin until consent gathering calls back. The fetch result lands in
 * the companion flag, which the button handler reads only at tap time; if the fetch hasn't
 * completed yet, the flag still holds its earlier value. The billing restore writes a boolean into
 * the myPref preference file, separately from the navigation path.
 */
package com.ar.privivik.trace.sketch.paint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.ar.privivik.trace.sketch.paint.ads.FacebookAdsClass
import com.ar.privivik.trace.sketch.paint.ads.GoogleMobileAdsConsentManager
import com.ar.privivik.trace.sketch.paint.ads.LoadListener
import com.ar.privivik.trace.sketch.paint.databinding.ActivitySplashBinding
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private lateinit var remoteConfig: FirebaseRemoteConfig
    companion object {
        /**
         * Kept in the companion object, so it outlives this activity instance and other classes
         * can read it. It starts false, and in this file only the remote-config completion
         * listener sets it.
         */
        var isInterstitialShown:Boolean = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // With an 8-second minimum interval, cached values older than 8 seconds are refetched,
            // so almost every launch asks the server again instead of reusing the cache.
            minimumFetchIntervalInSeconds = 8
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The bundled XML defaults are what getBoolean returns for keys the server hasn't
        // supplied.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // fetch finishes, and the flag then keeps its old value.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    isInterstitialShown = remoteConfig.getBoolean("is_interstitial_show")
                } else {
                    // A failed fetch forces the flag off, even if the bundled default would have
                    // turned the interstitial on.
                    isInterstitialShown = false
                }
            }
        // The result of this call is not awaited; the remaining setup steps run right after it.
        FacebookAdsClass.getDefaultInstance(this).loadNewAd()
        restorePurchases()
        loadConsentForm()
        binding.startBtn.setOnClickListener {
            // All three conditions must hold for the ad path. For example, a premium user with the
            // flag on still goes straight to MainActivity, as does an offline user.
            if (!SharedPrefs.isPremium(this) && AppClass.checkConnection(this) && isInterstitialShown) {
                // Hiding the button stops a second tap from starting another ad load while the
                // text layout shows progress.
                binding.startBtn.setVisibility(View.INVISIBLE)
                binding.txtLayout.visibility = View.VISIBLE
                // The thread does nothing but post back to the UI thread, so the ad load itself is
                // started from the main thread.
                val thread = Thread {
                    runOnUiThread {
                        showInterstitialForLoadSplashDirectWithNewMethod(
                            this, getString(
                                R.string.mainInterstitial
                            ),
                            object : LoadListener {
                                // Called after the ad is dismissed, not when it loads. Both
                                // outcomes open PremiumActivity with isStart set to true, and this
                                // activity then finishes.
                                override fun onAdLoaded() {
                                    startActivity(
                                        Intent(applicationContext, PremiumActivity::class.java)
                                            .putExtra("isStart", true)
                                    )
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                    finish()
                                }
                                override fun onAdFailed() {
                                    startActivity(
                                        Intent(applicationContext, PremiumActivity::class.java)
                                            .putExtra("isStart", true)
                                    )
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                    finish()
                                }
                            })
                    }
                }
                thread.start()
            } else {
                // This is the path for premium users, offline users, and whenever the
                // remote-config flag is off.
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            }
        }
    }

    private lateinit var billingClient: BillingClient
    /**
     * These product IDs are matched case-insensitively in verifySubPurchase to decide the
     * preference value.
     */
    private val PRODUCT_WEEKLY = "weekly_api"
    private val PRODUCT_MONTHLY = "monthly_api"
    private val PRODUCT_ONE_YEAR = "yearly_api"
    private fun loadConsentForm() {
        this.googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)

        // This callback is the only place that reveals the start button and hides the loading
        // layout, so the splash stays in its loading state until gatherConsent invokes it.
        googleMobileAdsConsentManager.gatherConsent(this) {
            showBtn()
            googleMobileAdsConsentManager.canRequestAds()
        }

        // The return value is not used here.
        googleMobileAdsConsentManager.canRequestAds()
    }
    /**
     * This file name and key name together identify the boolean that restorePurchases and
     * verifySubPurchase write.
     */
    var prefName = "myPref"
    var prefKey = "activate"
    private fun showBtn() {
        binding.startBtn.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives, then maps the outcomes onto the
     * listener. Dismissal calls onAdLoaded, while a failure to load or to show calls onAdFailed.
     * Each path calls the listener exactly once per load.
     */
    private fun showInterstitialForLoadSplashDirectWithNewMethod(
        activity: Activity, adID: String, listener: LoadListener
    ) {
        val adRequest = AdRequest.Builder().build()


        InterstitialAd.load(
            activity,
            adID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("TAG", "onAdLoaded")
                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("TAG", "The ad was dismissed.")
                                listener.onAdLoaded()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                listener.onAdFailed()
                                // Called when ad fails to show.
                                Log.d("TAG", "The ad failed to show.")
                            }

                            // Showing the ad does not notify the listener, so navigation waits for
                            // dismissal or failure.
                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.")
                            }
                        }
                }

                // Navigation continues through onAdFailed before the error message is logged.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onAdFailed()
                    Log.e("TAG", loadAdError.message)
                }
            }
        )
    }

    /**
     * Builds the billing client, connects, and queries only subscription purchases once setup
     * reports OK. A disconnect or a non-OK setup result leaves the preference untouched.
     */
    private fun restorePurchases() {
        Log.e("TAGHomeBill", "NonConsumable:  restorePurchases")
        // The purchase-updates listener only logs, because this screen makes no new purchases; the
        // library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener { p0, p1 ->
            Log.e("TAGHomeBill", "NonConsumable:  restorePurchases newBuilder")
        }.build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("TAGHomeBill", "NonConsumable:  restorePurchases onBillingServiceDisconnected")
            }
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("TAGHomeBill", "NonConsumable:  restorePurchases onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAGHomeBill", "NonConsumable:  restorePurchases onBillingSetupFinished  .OK")
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                    billingClient.queryPurchasesAsync(queryPurchasesParams
                    ) { billingResult, purchases ->
                        // Process the result.
                        Log.e("TAGHomeBill", "NonConsumable:  restoreSubs ")
                        // Compared against 0, which is the numeric value of
                        // BillingResponseCode.OK.
                        if (billingResult.responseCode == 0) {
                            Log.e("TAGHomeBill", "NonConsumable:  restoreSubs  code.OK " + purchases.size)
                            // An empty list clears the preference. A non-empty list whose
                            // purchases all fail the check below leaves the preference unchanged,
                            // for example a single PENDING purchase.
                            if (purchases.size > 0) {
                                for (purchase in purchases) {
                                    Log.e("TAGHomeBill", "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchase.products)
                                    Log.e("TAGHomeBill", "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchase.purchaseState)
                                    Log.e("TAGHomeBill", "NonConsumable:  restoreSubs  code.OK for() purchase: " + purchase.isAcknowledged)
                                    // Only purchases that are both PURCHASED and already
                                    // acknowledged go on to verifySubPurchase.
                                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged) {
                                        Log.e("TAGHomeBill", "NonConsumable:  restoreSubs  code.OK for() if(PURCHASED): ")
                                        verifySubPurchase(purchase, billingClient)
                                    }
                                }
                            } else {
                                SharedPrefs.setBoolInPref(this@SplashActivity, prefName, prefKey, false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing unless the purchase is acknowledged. It then sends an acknowledge request and,
     * on an OK result, writes the preference once per product in the purchase, so the last product
     * decides the value. For example, products [monthly_api] store true, while [monthly_api,
     * other] end up false. A non-OK result leaves the preference as it was.
     */
    fun verifySubPurchase(purchases: Purchase, finalBillingClient: BillingClient) {
        Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase " + purchases.isAcknowledged)
        if(purchases.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchases.purchaseToken)
                    .build()
            finalBillingClient.acknowledgePurchase(acknowledgePurchaseParams
            ) { billingResult ->
                Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase billingClient")
                if (billingResult.responseCode ==
                    BillingClient.BillingResponseCode.OK
                ) {
                    Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase billingClient Code.OK")
                    // Grant entitlement to the user.
                    for (pur in purchases.products) {
                        Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase billingClient Code.OK pur: " + pur)
                        // Because the match ignores case, "Weekly_API" also counts as the weekly
                        // product.
                        if (pur.equals(PRODUCT_WEEKLY, ignoreCase = true)) {
                            SharedPrefs.setBoolInPref(this@SplashActivity, prefName, prefKey, true)
                        } else if (pur.equals(PRODUCT_MONTHLY, ignoreCase = true)) {
                            SharedPrefs.setBoolInPref(this@SplashActivity, prefName, prefKey, true)
                        } else if (pur.equals(PRODUCT_ONE_YEAR, ignoreCase = true)) {
                            SharedPrefs.setBoolInPref(this@SplashActivity, prefName, prefKey, true)
                        } else {
                            // Any product ID outside the three known ones writes false,
                            // overwriting a true written earlier in the same loop.
                            SharedPrefs.setBoolInPref(this@SplashActivity, prefName, prefKey, false)
                        }
                    }
                } else {
                    Log.e("TAGHomeBill", "NonConsumable:  verifySubPurchase billingClient Code NOT OK")
                }
            }
        }
    }

}
