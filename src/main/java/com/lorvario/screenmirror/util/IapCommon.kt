/*
 * Wraps one billing-library client in a process-wide singleton that loads store prices, starts
 * new, upgrade and downgrade purchase flows, and unlocks premium once a purchase is acknowledged.
 * startConnect must run first: every query and flow goes through billingClient with safe calls, so
 * before it they do nothing and their callbacks never fire. Prices go from queryProductDetails
 * into mutable fields on Constants and out through its callback. A purchase goes from
 * queryPurchaseAsync or launchBillingFlow to the store, comes back through
 * purchasesUpdatedListener, handlePurchase and handleBillingResult, and ends in runPremiumUnlock.
 * That last step reads the shared fields id and activity, which the purchase paths set before
 * launching a flow.
 */
package com.lorvario.screenmirror.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.ads.NativeAdHelper
import com.evernote.android.job.JobRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * The singleton holds an Activity in a static field, so the last activity passed in stays
 * reachable until another call replaces it.
 */
@SuppressLint("StaticFieldLeak")
object IapCommon {
    /**
     * Set by startConnect; runPremiumUnlock writes isPremium and timeStartWeek through it, and
     * those writes are skipped while it is null.
     */
    var prefUtil: PrefUtil? = null
    private val job = CoroutineScope(Dispatchers.IO)
    const val TAG = "iap_log"
    /**
     * Rebuilt on every startConnect call; until then every query in this object is a no-op.
     */
    private var billingClient: BillingClient? = null
    /**
     * The activity the latest flow was started from; the unlock runs on its UI thread and restart
     * uses it, so while it is null the unlock never runs.
     */
    var activity: Activity? = null
    /**
     * Product id of the latest launchBillingFlow call, starting empty; runPremiumUnlock compares
     * it with ID_WEEK to decide whether to schedule the reminder job.
     */
    var id: String = ""

    /**
     * Attached to the client when it is built, so it receives the outcome of every flow launched
     * from this object, including upgrades and downgrades. Only an OK code with a non-null list
     * reaches handlePurchase; ITEM_ALREADY_OWNED is only logged, and every other code, such as a
     * user cancel, is dropped.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                // Each purchase in one update is handled on its own, so a multi-item update may
                // acknowledge and unlock more than once.
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Log.e(TAG, "handlePurchase: pending")
            }
        }

    /**
     * Each call builds a new client and stores prefUtil. onConnected fires only on an OK setup
     * result, so the caller gets no signal when setup fails.
     */
    fun startConnect(prefUtil: PrefUtil, context: Context, onConnected: () -> Unit) {
        this.prefUtil = prefUtil
        // With pending purchases enabled, a purchase can arrive in the PENDING state;
        // handlePurchase acts only on PURCHASED ones.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A non-OK setup result falls through silently.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "onBillingSetupFinished: thanh cong")
                    onConnected()
                }
            }

            // No reconnection is attempted here; after a disconnect the caller has to run
            // startConnect again.
            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected: that bai")
            }
        })
    }

    /**
     * Runs two chained detail queries, the in-app one first and then the subscriptions one inside
     * its callback, so onComplete fires once, after both have answered. Prices are written to
     * Constants as a side effect before the callback reads them back.
     */
    fun queryProductDetails(
        onComplete: (monthly: String, yearly: String, lifetime: String) -> Unit,
    ) {
        // Five subscription ids go in one request; the answer's order is not tied to this list, so
        // the loop below routes each product by its productId.
        val subsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(Constants.ID_YEARLY)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(Constants.ID_MONTHLY)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(Constants.ID_WEEK)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(Constants.ID_WEEK_4)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(Constants.ID_WEEK_52)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
            )
        ).build()

        val inAppQuery = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .setProductId(Constants.ID_LIFE_TIME)
                    .build()
            )
        ).build()
        // The subscriptions query is started only from inside this callback; running them in
        // parallel would let onComplete fire before the lifetime price is set.
        billingClient?.queryProductDetailsAsync(inAppQuery) { billingResult, productDetailsList ->
            Log.e(
                TAG, "query in app " +
                        "billingResult: ${billingResult}"
            )
            Log.e(
                TAG, "query in app " +
                        "productDetailsList: ${productDetailsList}"
            )


            // One-time products carry their price in oneTimePurchaseOfferDetails. An empty list
            // leaves PRICE_LIFE_TIME at its earlier value.
            for (productDetails in productDetailsList) {
                Constants.PRICE_LIFE_TIME = productDetails.oneTimePurchaseOfferDetails?.formattedPrice.toString()

            }

            billingClient?.queryProductDetailsAsync(
                subsParams
            ) { billingResult, productDetailsList ->
                Log.e(
                    TAG, "query sub " +
                            ": $billingResult"
                )
                Log.e(
                    TAG, "query sub " +
                            "productDetailsList: $productDetailsList"
                )

                // Products whose id matches none of the five branches are skipped.
                for (productDetails in productDetailsList) {
                    val firstPricingPhase =
                        productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                    val offerDetails = productDetails.subscriptionOfferDetails

                    val planId =
                        productDetails.productId

                    Log.d("TAGBBCJddddddJNVNVN", planId)

                    if (planId == Constants.ID_MONTHLY) {
                        var boolCheck: Boolean = false


                        // A monthly product with exactly one offer has only its base plan, so
                        // isOffer is cleared. Nothing in this object sets it back to true; for
                        // example, offers [base] gives size 1 and clears it, while offers [base,
                        // 20-off] leave it as it was.
                        if (productDetails.subscriptionOfferDetails?.size == 1) {
                            boolCheck = true
                        }

                        if (boolCheck) {
                            Constants.isOffer = false
                        }
                        // Each offer's price is filed by offer id: the three sale ids fill their
                        // own fields, and any other offer, including the base plan, whose offerId
                        // is null, lands in PRICE_MONTHLY. When several offers match nothing, the
                        // last one wins.
                        for (offerDetail in offerDetails!!) {

                            Log.d("THYHDHDDNND", offerDetail.offerId.toString())
                            val pricingPhase = offerDetail.pricingPhases
                            // Phase 0 is the first phase in time, so for an offer with an
                            // introductory discount it holds the discounted price, not the later
                            // full price.
                            val price = pricingPhase.pricingPhaseList[0]
                            Log.d("THYHDHDDNND", price.formattedPrice.toString())

                            val offerId = offerDetail.offerId
                            if (offerId.toString() == Constants.ID_OFFER_MONTHLY_20) {
                                val price2 = pricingPhase.pricingPhaseList[0]
                                Constants.PRICE_SALE_MONTHLY_20 = price2.formattedPrice.toString()

                            } else if (offerId.toString() == Constants.ID_OFFER_MONTHLY_30) {
                                val price3 = pricingPhase.pricingPhaseList[0]
                                Constants.PRICE_SALE_MONTHLY_30 = price3.formattedPrice.toString()
                            } else if (offerId.toString() == Constants.ID_OFFER_MONTHLY_80) {
                                val price3 = pricingPhase.pricingPhaseList[0]
                                Constants.PRICE_SALE_MONTHLY_80 = price3.formattedPrice.toString()
                            } else {
                                val price3 = pricingPhase.pricingPhaseList[0]
                                Constants.PRICE_MONTHLY = price3.formattedPrice.toString()
                            }


                        }

                    } else if (planId == Constants.ID_YEARLY) {
                        // Any exception in the yearly branch is caught and logged; prices stored
                        // before the failure keep their new values and the rest keep their old
                        // ones.
                        try {

                            var boolCheck: Boolean = false

                            if (productDetails.subscriptionOfferDetails?.size == 1) {
                                boolCheck = true
                            }

                            if (boolCheck) {
                                Constants.isOffer = false
                            }
                            // Same filing rule as for monthly, with six sale ids; an offer
                            // matching none of them sets PRICE_YEARLY.
                            for (offerDetail in offerDetails!!) {
                                if (offerDetail.offerId.toString() == Constants.ID_OFFER_YEARLY_20) {
                                    val pricingPhase = offerDetail.pricingPhases
                                    val price = pricingPhase.pricingPhaseList[0]
                                    Constants.PRICE_SALE_YEARLY_20 = price.formattedPrice.toString()

                                } else {

                                    val offerId = offerDetail.offerId
                                    if (offerId.toString() == Constants.ID_OFFER_YEARLY_30) {

                                        val pricingPhase = offerDetail.pricingPhases
                                        val price = pricingPhase.pricingPhaseList[0]
                                        Constants.PRICE_SALE_YEARLY_30 = price.formattedPrice.toString()
                                    } else if (offerId.toString() == Constants.ID_OFFER_YEARLY_40) {

                                        val pricingPhase = offerDetail.pricingPhases
                                        val price = pricingPhase.pricingPhaseList[0]

                                        Constants.PRICE_SALE_YEARLY_40 = price.formattedPrice.toString()
                                    } else if (offerId.toString() == Constants.ID_OFFER_YEARLY_50) {

                                        val pricingPhase = offerDetail.pricingPhases
                                        val price = pricingPhase.pricingPhaseList[0]

                                        Constants.PRICE_SALE_YEARLY_50 = price.formattedPrice.toString()
                                    } else if (offerId.toString() == Constants.ID_OFFER_YEARLY_60) {

                                        val pricingPhase = offerDetail.pricingPhases
                                        val price = pricingPhase.pricingPhaseList[0]
                                        Constants.PRICE_SALE_YEARLY_60 = price.formattedPrice.toString()
                                    }  else if (offerId.toString() == Constants.ID_OFFER_YEARLY_80) {


                                        val pricingPhase = offerDetail.pricingPhases
                                        val price = pricingPhase.pricingPhaseList[0]
                                        Constants.PRICE_SALE_YEARLY_80 = price.formattedPrice.toString()
                                    }
                                    else {


                                        val pricingPhase = offerDetail.pricingPhases
                                        val price = pricingPhase.pricingPhaseList[0]
                                        Constants.PRICE_YEARLY = price.formattedPrice.toString()
                                    }

                                }

                                // Logs every yearly offer's id and first price, whichever field it
                                // went to.
                                Log.d("TAGBCNNNVNVN", offerDetail.offerId.toString())
                                val pricingPhase = offerDetail.pricingPhases
                                val price = pricingPhase?.pricingPhaseList?.get(0)
                                Log.d("TAGBCNNNVNVN", price?.formattedPrice.toString())
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "queryProductDetails: ${e.message}")
                        }
                    } else if (planId == Constants.ID_WEEK) {

                        // Weekly products take only the first offer's first phase; if any link in
                        // the chain is missing, the safe calls yield null and the field gets its
                        // string form.
                        Constants.PRICE_WEEK =
                            offerDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                    } else if (planId == Constants.ID_WEEK_4) {

                        // Same rule as the weekly product, for ID_WEEK_4.
                        Constants.PRICE_WEEK_038 =
                            offerDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                    } else if (planId == Constants.ID_WEEK_52) {

                        // Same rule again, for ID_WEEK_52.
                        Constants.PRICE_WEEK_247 =
                            offerDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
                    }
                }
                Log.d("TAGBBCJJNVNVN", Constants.PRICE_MONTHLY)
                Log.d("TAGBBCJJNVNVN", Constants.PRICE_YEARLY)

                // Only monthly, yearly and lifetime prices are handed to the callback; the sale
                // and weekly prices stay in Constants for other readers.
                onComplete.invoke(
                    Constants.PRICE_MONTHLY, Constants.PRICE_YEARLY,
                    Constants.PRICE_LIFE_TIME
                )
            }

        }


    }

    /**
     * gọi để mua
     */
    @SuppressLint("StaticFieldLeak")
    fun launchBillingFlow(id: String, idOffer: String, type: String, activity: Activity) {
        val productList = ArrayList<String>()
        // Stored before the async query so that runPremiumUnlock, which runs later from the
        // purchase listener, can read the product id and the activity.
        this.id = id
        this.activity = activity
        val queryProduct = QueryProductDetailsParams.newBuilder()
        queryProduct.setProductList(
            mutableListOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(type)
                    .build()
            )
        )
        // The flow needs a ProductDetails object, not just an id, so the details are fetched first
        // and the flow starts in the callback; an empty answer launches nothing.
        billingClient?.queryProductDetailsAsync(queryProduct.build(),
            object : ProductDetailsResponseListener {
                override fun onProductDetailsResponse(
                    p0: BillingResult,
                    proDetails: MutableList<ProductDetails>
                ) {
                    for (skuDetail in proDetails) {
                        if (type == BillingClient.ProductType.SUBS) {
                            // With an empty idOffer the last offer in the list is used; for
                            // example, with three offers that is index 2. Otherwise the offer
                            // whose offerId equals idOffer supplies the token.
                            val offerToken =
                                if (idOffer.isEmpty()) skuDetail.subscriptionOfferDetails?.get(skuDetail.subscriptionOfferDetails!!.size - 1)?.offerToken.toString() else skuDetail.subscriptionOfferDetails?.find { offerDetail -> offerDetail.offerId == idOffer }?.offerToken.toString()


                            billingClient?.launchBillingFlow(
                                activity, BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(
                                        listOf(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                .setProductDetails(skuDetail)
                                                // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                                // for a list of offers that are available to the user
                                                .setOfferToken(offerToken)
                                                .build()
                                        )
                                    ).build()
                            )

                        } else {
                            // In-app products have no subscription offers, so no offer token is
                            // set.
                            Log.d("TABBDNDNMMMMM", "poooo")
                            billingClient?.launchBillingFlow(
                                activity, BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(
                                        listOf(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                .setProductDetails(skuDetail)
                                                .build()
                                        )
                                    ).build()
                            )
                        }
                    }
                }
            })
    }

    /**
     * Entry point for a purchase: the lifetime product is bought directly; for a subscription,
     * existing subscriptions decide between a new purchase, an upgrade or a downgrade.
     */
    fun queryPurchaseAsync(activity: Activity, id: String, idOffer: String, type: String) {
        Log.d("TAGVBDNNDNDN", id)
        Log.d("TAGVBDNNDNDN", id)
        // The lifetime product is in-app, so owned subscriptions play no part in its flow.
        if (id == Constants.ID_LIFE_TIME) {
            launchBillingFlow(id, idOffer, type, activity)
        } else {
            // Only subscriptions are queried, so an owned in-app product never changes which flow
            // runs.
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult, purchaseList ->
                if (purchaseList.isEmpty()) {
                    Log.d("TAGBNNVNVN", "a")
                    launchBillingFlow(id, idOffer, type, activity)
                } else {
                    Log.d("TAGBNNVNVN", "b")
                    // The last purchase in the list supplies the token of the subscription to be
                    // replaced.
                    val purchase = purchaseList.last()
                    var tag = ""
                    // tag is overwritten for each purchase, so after the loop it reflects only the
                    // last one: the first of its products that is the monthly, yearly or weekly
                    // id.
                    for (purchaseItem in purchaseList) {
                        tag = purchaseItem.products.find {
                            it == Constants.ID_MONTHLY || it ==
                            Constants.ID_YEARLY || it == Constants.ID_WEEK
                        }.toString()
                    }
                    // Matched with contains, and the monthly or weekly test runs first. For
                    // example, a last purchase of [ID_YEARLY] gives tag ID_YEARLY and a downgrade;
                    // a tag matching none of the three launches no flow at all.
                    if (tag.contains(Constants.ID_MONTHLY) || tag.contains(Constants.ID_WEEK)
                    ) {
                        Log.d("TAGBNNVNVN", "c")
                        upgradeSubscriber(activity, id, purchase.purchaseToken)

                    } else if (tag.contains(Constants.ID_YEARLY)) {
                        Log.d("TAGBNNVNVN", "d")
                        downgradeSubscriber(activity, id, purchase.purchaseToken)

                    }
                }
            }
        }

    }


        /**
         * Fetches details of the target plan, then launches a flow that replaces oldToken. Unlike
         * launchBillingFlow it does not update id, so the unlock step sees whatever id was set
         * before.
         */
        private fun upgradeSubscriber(activity: Activity, id: String, oldToken: String) {
            this.activity = activity

            val queryProduct = QueryProductDetailsParams.newBuilder()
            queryProduct.setProductList(
                mutableListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            // The answer is handed to onUpgradeDetailsReady with the old token and activity
            // captured here.
            billingClient?.queryProductDetailsAsync(queryProduct.build(),
                object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(
                        p0: BillingResult,
                        proDetails: MutableList<ProductDetails>
                    ) = onUpgradeDetailsReady(oldToken, activity, p0, proDetails)
                })

        }

    /** Details of the plan to upgrade to: launches its flow, replacing the purchase with [oldToken]. */
    @JvmStatic
    fun onUpgradeDetailsReady(oldToken: String, activity: Activity, p0: BillingResult, proDetails: MutableList<ProductDetails>) {
                        // The first offer's token is always used, whatever offers the plan has.
                        // The result comes back through purchasesUpdatedListener like any other
                        // purchase.
                        for (skuDetail in proDetails) {
                            val offerToken =
                                skuDetail.subscriptionOfferDetails?.get(0)?.offerToken.toString()
                            val skuDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetail)
                                    .setOfferToken(
                                        offerToken
                                    )
                                    .build()
                            )
                            // The old purchase token ties this purchase to the subscription being
                            // replaced; the replacement mode is CHARGE_FULL_PRICE, the same one
                            // the downgrade path uses.
                            val billingParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(skuDetailsParamsList)
                                .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(oldToken)
                                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                                        .build()
                                )
                                .build()
                            // Launch the billing flow
                            billingClient?.launchBillingFlow(activity, billingParams)
                        }
    }

    /**
     * Mirrors upgradeSubscriber step for step: fetch target details, then launch a replacing flow
     * from onDowngradeDetailsReady.
     */
    private fun downgradeSubscriber(activity: Activity, id: String, oldToken: String) {

        val queryprice = QueryProductDetailsParams.newBuilder()

        this.activity = activity
        queryprice.setProductList(
            mutableListOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(
                        id
                    )
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        )
        Log.e("UPGRADE_DOWNGRADE_AHAH", "queryPurchaseAsync down: $id")

        billingClient?.queryProductDetailsAsync(queryprice.build(),
            object : ProductDetailsResponseListener {
                override fun onProductDetailsResponse(
                    bri: BillingResult,
                    productDetailsList: MutableList<ProductDetails>
                ) = onDowngradeDetailsReady(oldToken, activity, bri, productDetailsList)

            })


    }

    /** Details of the plan to downgrade to: launches its flow, replacing the purchase with [oldToken]. */
    @JvmStatic
    fun onDowngradeDetailsReady(oldToken: String, activity: Activity, bri: BillingResult, productDetailsList: MutableList<ProductDetails>) {
                    // Same as the upgrade: first offer's token, the old token and
                    // CHARGE_FULL_PRICE, so the two paths launch identical flows.
                    for (productDetails in productDetailsList) {
                        val offerToken =
                            productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString()
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(
                                    offerToken
                                )
                                .build()
                        )

                        val billingParams = BillingFlowParams
                            .newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldToken)
                                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                                    .build()
                            )
                            .build()
                        billingClient?.launchBillingFlow(activity, billingParams)
                    }
    }


    /**
     * Acts only on PURCHASED purchases. An unacknowledged one is acknowledged and then unlocks
     * premium; an already acknowledged one is only logged, so a repeated delivery does not run the
     * unlock again.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                // A fresh IO scope per purchase; acknowledgePurchase is itself asynchronous, so
                // the coroutine only sends the request and its answer arrives in the listener.
                CoroutineScope(Dispatchers.IO).launch {
                    // The billing library refunds purchases that stay unacknowledged for three
                    // days, so premium is granted only after this call succeeds.
                    billingClient?.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build(),
                        object : AcknowledgePurchaseResponseListener {
                            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) =
                                handleBillingResult(billingResult)
                        })

                }
            } else {
                Log.e(TAG, "handlePurchase: pending")
            }
        }
    }

    /** The acknowledge answer: on OK, the premium unlock runs on the UI thread. */
    @JvmStatic
    fun handleBillingResult(billingResult: BillingResult) {
                                // A failed acknowledgement is logged and not retried; premium
                                // stays locked.
                                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                    Log.e(TAG, "handlePurchase: acknowledge failed ${billingResult.responseCode}")
                                    return
                                }
                                // Runs on the stored activity's UI thread because restart starts
                                // and finishes activities; a null activity skips the unlock
                                // entirely.
                                activity?.runOnUiThread { runPremiumUnlock() }
    }

    /** Marks the user premium and drops the cached ads; then closes the purchase dialog or restarts the app. */
    @JvmStatic
    fun runPremiumUnlock() {
                                    // Both the persisted preference flag and the in-memory ad flag
                                    // are set, and the cached interstitial and native ads are
                                    // dropped so they are not shown after purchase.
                                    prefUtil?.isPremium = true
                                    AdState.isPremium = true
                                    InterstitialAdManager.interstitialAd = null
                                    NativeAdHelper.nativeAd = null
                                    Log.d("TABBCNNVNVN", id.toString())
                                    // Only the weekly product schedules the reminder, judged by id
                                    // from the latest launchBillingFlow call.
                                    if (id == Constants.ID_WEEK) {
                                        Log.d("TABBCNNVNVN", "ccc")
                                        prefUtil?.timeStartWeek = System.currentTimeMillis()
                                        // 518400000 ms = 6 days
                                        val request = JobRequest.Builder("ReminderNotifier")
                                        System.currentTimeMillis()
                                        System.currentTimeMillis()
                                        // With update-current set, a pending job with the same tag
                                        // is replaced instead of a second one being queued.
                                        request.setUpdateCurrent(true)
                                        // Window start and end are both 518400000 ms, so the job
                                        // is due about six days after the weekly purchase.
                                        request.setExecutionWindow(518400000L, 518400000L)
                                        request.build().schedule()
                                    }
                                    // Without the restart flag, an empty-string event is posted to
                                    // EventBus subscribers; with it, the app is relaunched.
                                    if (!Constants.isRestart) {
                                        EventBus.getDefault().post("")
                                    } else {
                                        restart()
                                    }
    }

    /**
     * Relaunches the app from its own launch intent; NEW_TASK with CLEAR_TASK drops the back
     * stack, then the current activity is finished. A null activity makes every step a no-op.
     */
    private fun restart() {
        val intent = activity?.packageName?.let { packageName ->
            activity?.packageManager?.getLaunchIntentForPackage(packageName)
        }
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * Starts two independent queries, one per purchase type; their answers may arrive in either
     * order, and each consumes at most one purchase.
     */
    fun reset() {
        val queryInApp = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        val querySub = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        billingClient?.queryPurchasesAsync(querySub.build(), object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                p0: BillingResult,
                p1: MutableList<Purchase>
            ) = onResetPurchasesQueried(p0, p1)
        })
        billingClient?.queryPurchasesAsync(queryInApp.build(), object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                p0: BillingResult,
                p1: MutableList<Purchase>
            ) = onResetAllPurchasesQueried(p0, p1)
        })

    }


    /** reset's answer to its subscriptions query: the first purchase is consumed, its answer ignored. */
    @JvmStatic
    fun onResetPurchasesQueried(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        // Only the first purchase is consumed; the others are left as they are, and an empty list
        // consumes nothing.
        if (purchases.isNotEmpty()) {
            billingClient?.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchases[0].purchaseToken).build()
            ) { result: BillingResult, token: String -> onResetTokenIgnored(result, token) }
        }
    }

    /** reset's answer to its in-app query: the same as for subscriptions. */
    @JvmStatic
    fun onResetAllPurchasesQueried(billingResult: BillingResult, purchases: MutableList<Purchase>) =
        onResetPurchasesQueried(billingResult, purchases)

    /** reset ignores the consume answers. */
    @JvmStatic
    fun onResetTokenIgnored(billingResult: BillingResult, purchaseToken: String) {}

    @JvmStatic
    fun onResetTokenAcknowledged(billingResult: BillingResult, purchaseToken: String) {}


    /**
     * Passes the subscriptions list straight to onComplete; the billing result is not passed on,
     * so callers get only the list.
     */
    fun queryPurchasesSubsAsync(
        onComplete: (listPurchase: MutableList<Purchase>) -> Unit,
    ) {
        val querySub = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        billingClient?.queryPurchasesAsync(querySub.build(), object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                p0: BillingResult,
                p1: MutableList<Purchase>
            ) {
                onComplete(p1)
            }
        })

    }

    /** The subscriptions query's answer goes to [onComplete] as it is. */
    @JvmStatic
    fun onSubsPurchasesQueried(onComplete: (MutableList<Purchase>) -> Unit, billingResult: BillingResult, purchases: MutableList<Purchase>) =
        onComplete(purchases)

    /** The in-app query's answer goes to [onComplete] as it is. */
    @JvmStatic
    fun onInAppPurchasesQueried(onComplete: (MutableList<Purchase>) -> Unit, billingResult: BillingResult, purchases: MutableList<Purchase>) =
        onComplete(purchases)

    /**
     * In-app counterpart of queryPurchasesSubsAsync: the list goes to onComplete unchanged and the
     * billing result is not passed on.
     */
    fun queryPurchasesInAppAsync(
        onComplete: (listPurchase: MutableList<Purchase>) -> Unit,
    ) {
        val queryInApp = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        billingClient?.queryPurchasesAsync(queryInApp.build(), object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                p0: BillingResult,
                p1: MutableList<Purchase>
            ) {
                onComplete(p1)
            }
        })


    }

}
