/*
 * Shows a paywall with weekly, monthly and yearly subscription plans and sells them through Google
 * Play Billing. onCreate builds the BillingClient with a purchase listener and connects, and a
 * successful setup triggers getAllSubsDetail, which fills in the prices. Tapping a plan card
 * records the choice in PLAN_TYPE and highlights that card; the upgrade button maps PLAN_TYPE to a
 * product ID, queries that product again and launches the billing flow. Play sends purchase
 * results to the listener, which passes them to handlePurchase. handlePurchase acknowledges each
 * purchase and, on success, sets the stored premium flag and restarts MainActivity as a fresh
 * task.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.ar.privivik.trace.sketch.paint.databinding.ActivityPremiumBinding
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import java.text.DecimalFormat

class PremiumActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPremiumBinding
    /**
     * The SharedPrefs file name and key of the boolean premium flag, which is written by
     * onPurchasesUpdated and premiumPurchased.
     */
    private var prefName = "myPref"
    private var prefKey = "activate"
    /**
     * Play Console subscription product IDs. Incoming product IDs are compared with these ignoring
     * case.
     */
    private val PRODUCT_WEEKLY: String = "weekly_api"
    private val PRODUCT_MONTHLY: String = "monthly_api"
    private val PRODUCT_ONE_YEAR: String = "yearly_api"
    /**
     * Holds the currently chosen plan as "weekly", "monthly" or "yearly", which
     * checkSelectedPremiumProduct maps to a product ID. It starts as "monthly", so the upgrade
     * button works even before any card is tapped.
     */
    private var PLAN_TYPE = "monthly"
    /**
     * All three IDs are sent in one query by getAllSubsDetail so every price label can be filled
     * from a single response.
     */
    private val purchaseItemIDs: MutableList<String> =
        mutableListOf(PRODUCT_WEEKLY, PRODUCT_MONTHLY, PRODUCT_ONE_YEAR)
    private val TAG = "iapSample"
    /**
     * Built in onCreate before establishConnection runs. Any query, launch or acknowledge before
     * that point would throw an uninitialized-property error.
     */
    private lateinit var billingClient: BillingClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)

        // enablePendingPurchases is required by the billing library before build. The listener
        // receives every purchase update, both from launchBillingFlow and from purchases completed
        // outside this screen.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, list ->
                onPurchasesUpdated(billingResult, list)

                // A null list or a non-OK code, such as a cancelled purchase, handles nothing here
                // and only logs.
                if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    && list != null
                ) {
                    Log.e("TAGHomeBill", "NonConsumable: onCreate newBuilder ResponseCode.OK")
                    for (purchase in list) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable: onCreate newBuilder ResponseCode.OK purchase: $purchase"
                        )
                        Log.d(TAG, "Response is OK")
                        handlePurchase(purchase, "onCreate")
                    }
                } else {
                    Log.e("TAGHomeBill", "NonConsumable: onCreate newBuilder else ")
                    Log.d(TAG, "Response NOT OK")
                }
            }
            .build()


        // Connecting straight away lets the prices load while the rest of the screen is being
        // wired up.
        establishConnection()

        // When isStart is true, the cross opens MainActivity and leaves this activity on the
        // stack. Otherwise the cross just finishes this screen and returns to the caller.
        val isStart = intent.getBooleanExtra("isStart", false)
        ClickShrinkUtils.applyClickShrink(binding.premiumCross)
        binding.premiumCross.setOnClickListener {
            if(isStart){
                startActivity(Intent(this, MainActivity::class.java))
            }else{
                finish()
            }
        }
        ClickShrinkUtils.applyClickShrink(binding.upgradeBtn)



        // Makes the close button visible two seconds after creation. Together with the empty
        // onBackPressed, this means the screen cannot be left during that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.premiumCross.visibility = View.VISIBLE
        }, 2000)

        // Each plan card first clears every highlight through unSelectedAll, then marks itself, so
        // only one card ever shows the crown and the selected background.
        binding.yearlyLayout.setOnClickListener {
            unSelectedAll()
            binding.yearlyCrown.visibility = View.VISIBLE
            binding.yearlyLayout.background =
                ContextCompat.getDrawable(this, R.drawable.premium_round_selected)
            PLAN_TYPE = "yearly"
        }
        binding.monthlyLayout.setOnClickListener {
            unSelectedAll()
            binding.monthlyCrown.visibility = View.VISIBLE
            binding.monthlyLayout.background =
                ContextCompat.getDrawable(this, R.drawable.premium_round_selected)
            PLAN_TYPE = "monthly"
        }
        binding.weeklyLayout.setOnClickListener {
            unSelectedAll()
            binding.weeklyCrown.visibility = View.VISIBLE
            binding.weeklyLayout.background =
                ContextCompat.getDrawable(this, R.drawable.premium_round_selected)
            PLAN_TYPE = "weekly"
        }
        binding.upgradeBtn.setOnClickListener {
            checkSelectedPremiumProduct()
        }

    }

    /**
     * Starts the asynchronous connection. Its listener retries by calling this method again as
     * soon as the service disconnects, so there is no delay between attempts and no limit on their
     * number.
     */
    fun establishConnection() {
        Log.e("TAGHomeBill", "NonConsumable: establishConnection ")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("TAGHomeBill", "NonConsumable: establishConnection onBillingSetupFinished")
                // Prices are fetched only after setup reports OK. A failed setup only logs, which
                // leaves the price labels showing whatever the layout holds.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("TAGHomeBill", "NonConsumable: establishConnection ResponseCode.OK ")
                    getAllSubsDetail()
                    Log.d(TAG, "Connection Established")
                } else {
                    Log.e("TAGHomeBill", "NonConsumable: onCreate establishConnection Not OK ")
                }

            }

            override fun onBillingServiceDisconnected() {
                Log.e("TAGHomeBill", "NonConsumable: onCreate onBillingServiceDisconnected  ")
                Log.d(TAG, "Connection NOT Established")
                establishConnection()
            }

        })
    }

    /**
     * Turns the plan key into a product ID and starts the query-then-purchase sequence. For
     * example, "yearly" becomes "yearly_api". Any other key shows a toast instead of contacting
     * Play.
     */
    private fun checkSelectedPremiumProduct() {
        when (PLAN_TYPE) {
            "weekly" -> {
                getSingleSubDetailAndPurchaseRequest(PRODUCT_WEEKLY)
            }
            "monthly" -> {
                getSingleSubDetailAndPurchaseRequest(PRODUCT_MONTHLY)
            }
            "yearly" -> {
                getSingleSubDetailAndPurchaseRequest(PRODUCT_ONE_YEAR)
            }
            else -> {
                Toast.makeText(this, "Select product to buy", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Requests details for all three subscriptions at once and writes each price into its card.
     * Only the first offer's first pricing phase is read, so if a free trial or intro phase comes
     * first, its price is the one displayed.
     */
    fun getAllSubsDetail() {
        Log.e("TAGHomeBill", "NonConsumable:  GetAllSubsDetail ")

        val list: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
        purchaseItemIDs.forEach { productId ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            list.add(product)
        }
        var params =
            QueryProductDetailsParams.newBuilder().setProductList(list).build()
        // This callback is not guaranteed to run on the main thread. That is why every view update
        // below is wrapped in runOnUiThread.
        billingClient.queryProductDetailsAsync(params) { billingResult, listOfProductDetails ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && listOfProductDetails.isNotEmpty()
            ) {
                Log.e(
                    "TAGHomeBill",
                    "NonConsumable:  GetAllSubsDetail onProductDetailsResponse listsize::  ${listOfProductDetails.size}"
                )
                for (li in listOfProductDetails) {
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:  $li"
                    )
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  ${li.subscriptionOfferDetails?.get(0)!!.pricingPhases.pricingPhaseList[0].formattedPrice}")

                    // Results are matched by product ID rather than by list position, because the
                    // response order need not follow the request order.
                    if (li.productId.equals(PRODUCT_WEEKLY, true)) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: if(PRODUCT_WEEKLY)  ${li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice}"
                        )

                        val price =
                            li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  $price"
                        )
                        runOnUiThread {
                            binding.weeklyAmount.text = price
                        }

                    } else if (li.productId.equals(PRODUCT_MONTHLY, true)) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: if(PRODUCT_MONTHLY)  ${li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice}"
                        )

                        val price =
                            li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  $price"
                        )
                        // Shows the monthly price per week by dividing by 4. For example, "$8.00"
                        // becomes 8.0, then 2.0, and is shown as "2.0/week". The "#,##0.0" pattern
                        // gives 1234.56 as "1,234.6".
                        runOnUiThread {
                            binding.monthlyAmount.text = price
                            try {
                                val df = DecimalFormat("#,##0.0")
                                val pricedb = extractDoubleValue(price)/4
                                val numberAsString: String = df.format(pricedb)
                                binding.monthlyPerWeek.text = "$numberAsString/week"
                            }catch (e: Exception){
                            }
                        }

                        Log.d(
                            TAG,
                            "Yearly Price is " + li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        )
                    } else if (li.productId.equals(PRODUCT_ONE_YEAR, true)) {
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: if(PRODUCT_ONE_YEAR)  "
                        )

                        val price =
                            li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        Log.e(
                            "TAGHomeBill",
                            "NonConsumable:  GetAllSubsDetail onProductDetailsResponse: li:price:  $price"
                        )
                        // Shows the yearly price per month by dividing by 12. For example,
                        // "$24.00" becomes 24.0, then 2.0, and is shown as "2.0/mo".
                        runOnUiThread {
                            binding.yearlyAmount.text = price
                            try {
                                val df = DecimalFormat("#,##0.0")
                                val pricedb = extractDoubleValue(price)/12
                                val numberAsString: String = df.format(pricedb)
                                binding.yearlyPerMonth.text = "$numberAsString/mo"
                            }catch (e: Exception){
                            }
                        }
                        Log.d(
                            TAG,
                            "Yearly Price is " + li.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        )
                    }

                }
            } else {
                // A non-OK code or an empty product list is reported with the same "billing not
                // ready" toast used elsewhere on this screen.
                Toast.makeText(
                    this,
                    getString(R.string.billing_is_not_ready),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun extractDoubleValue(stringValue: String): Double {
        // Use a regular expression to extract the numeric part
        val regex = "[^\\d.]".toRegex()
        val numericValue = regex.replace(stringValue, "")

        // Convert the numeric part to a double
        return numericValue.toDouble()
    }




    /**
     * Queries fresh details for the chosen product alone and starts the purchase from that
     * response. launchBillingFlow needs a current ProductDetails object, not just an ID.
     */
    private fun getSingleSubDetailAndPurchaseRequest(
        selectedProduct: String
    ) {
        Log.e("TAGHomeBill", "NonConsumable:  GetSingleSubDetailandPurchaseRequest ")

        val list: MutableList<QueryProductDetailsParams.Product> = mutableListOf()

        var product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(selectedProduct)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        list.add(product)
        var params =
            QueryProductDetailsParams.newBuilder().setProductList(list).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, listOfProductDetails ->

            // check billingResult
            // process returned productDetailsList
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && listOfProductDetails.isNotEmpty()
            ) {
                Log.e(
                    "TAGHomeBill",
                    "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse"
                )
                Log.e(
                    "TAGHomeBill",
                    "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: li:  ${listOfProductDetails.toString()}"
                )
                Log.e(
                    "TAGHomeBill",
                    "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: li:price:  ${listOfProductDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice}")

                // The purchase is launched only if the first returned product matches the
                // requested ID, ignoring case. On a mismatch the method does nothing.
                if (listOfProductDetails[0].productId.equals(selectedProduct, true)) {
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: if(PRODUCT_PREMIUM)  "
                    )
                    Log.e(
                        "TAGHomeBill",
                        "NonConsumable:  GetSingleSubDetailandPurchaseRequest onProductDetailsResponse: if(PRODUCT_PREMIUM)  ${listOfProductDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice}"
                    )
                    launchSubPurchase(listOfProductDetails[0])
                    Log.d(
                        TAG,
                        "Yearly Price is " + listOfProductDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                    )
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.billing_is_not_ready),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    /**
     * Builds a one-item billing flow for a subscription using the first offer's token.
     * Subscriptions need an offer token, and the !! throws if the product has no offer details.
     */
    private fun launchSubPurchase(productDetails: ProductDetails) {
        Log.e("TAGHomeBill", "NonConsumable:  LaunchSubPurchase")
        val offerToken = productDetails.subscriptionOfferDetails
        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
            mutableListOf()


        productDetailsParamsList.add(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(productDetails)

                .setOfferToken(offerToken!![0].offerToken)

                .build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

        // This call only opens the Play purchase sheet. The outcome arrives later through the
        // listener set in onCreate, not as a return value here.
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Purchases that are already acknowledged are skipped entirely, so they neither set the flag
     * nor change screens. Acknowledging is needed because Play refunds purchases that are left
     * unacknowledged.
     */
    private fun handlePurchase(purchase: Purchase, onPurchasesUpdated: String) {
        Log.e(
            "TAGHomeBill",
            "NonConsumable: onCreate handlePurchase purchases: $purchase onPurchasesUpdated: $onPurchasesUpdated"
        )
        if (!purchase.isAcknowledged) {
            Log.e("TAGHomeBill", "NonConsumable: onCreate handlePurchase if(): ")
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            // The premium flag is set only after Play confirms the acknowledgement. An acknowledge
            // error shows the toast and leaves the flag unchanged.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A purchase can list several product IDs. Each one that matches a known plan
                    // triggers premiumPurchased.
                    for (productID in purchase.products) {
                        if (productID.equals(PRODUCT_WEEKLY, true)) {
                            premiumPurchased("remove_weekly")

                        } else if (productID.equals(PRODUCT_MONTHLY, true)) {
                            premiumPurchased("remove_monthly")

                        } else if (productID.equals(PRODUCT_ONE_YEAR, true)) {
                            premiumPurchased("remove_yearly")

                        }
                    }

                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.billing_is_not_ready),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Sends OK results to handlePurchase and maps two other outcomes directly onto the stored
     * flag. A user cancellation writes false, and ITEM_ALREADY_OWNED writes true. Every other
     * response code only logs.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            for (purchase in purchases) {
                handlePurchase(purchase, "onPurchasesUpdated")
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            SharedPrefs.setBoolInPref(this@PremiumActivity,prefName, prefKey,false)
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            SharedPrefs.setBoolInPref(this@PremiumActivity,prefName, prefKey,true)
        } else {
            Log.e("TAGHomeBill", "onPurchasesUpdated: else")
        }
    }

    /**
     * Saves the premium flag before navigating, so MainActivity can read it as soon as it starts.
     * NEW_TASK together with CLEAR_TASK empties the back stack, so back cannot return here, and
     * finish ends this instance.
     */
    private fun premiumPurchased(premiumPlan: String) {
        SharedPrefs.setBoolInPref(this, prefName, prefKey, true)
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()

    }

    /**
     * Puts all three cards back to the unselected background and hides their crowns, ready for the
     * caller to highlight one card.
     */
    private fun unSelectedAll() {
        binding.monthlyLayout.background =
            ContextCompat.getDrawable(this, R.drawable.premium_round_unselected)
        binding.yearlyLayout.background =
            ContextCompat.getDrawable(this, R.drawable.premium_round_unselected)
        binding.weeklyLayout.background =
            ContextCompat.getDrawable(this, R.drawable.premium_round_unselected)
        binding.monthlyCrown.visibility = View.INVISIBLE
        binding.yearlyCrown.visibility = View.INVISIBLE
        binding.weeklyCrown.visibility = View.INVISIBLE
    }

    /**
     * Swallows the back press. This screen closes only through the cross button or after a
     * successful purchase.
     */
    override fun onBackPressed() {
        return

    }
}
