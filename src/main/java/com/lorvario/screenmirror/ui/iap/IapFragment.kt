/*
 * Builds the paywall screen: it preloads interstitials, fills three plan rows from the price
 * constants, and keeps one selected ItemIap that the continue button passes to
 * IapCommon.queryPurchaseAsync. Each row and its radio button set selectedItem and call
 * selectIapOption with the row's index, so iapItems, itemLayouts and radioButtons must stay in the
 * same order. Prices are shown straight from the constants, or, when any is empty, requested
 * through IapCommon.queryProductDetails with a PriceCallback. onResume restarts a muted, looping
 * background video, and iapInfoText supplies the legal text that PremiumFragment also uses.
 */
package com.lorvario.screenmirror.ui.iap

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import lorvario.miracast.screenmirroring.casttotv.R

import com.android.billingclient.api.BillingClient
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.model.IapPro
import com.lorvario.screenmirror.model.ItemIap
import com.lorvario.screenmirror.util.Constants.ID_LIFE_TIME
import com.lorvario.screenmirror.util.Constants.ID_MONTHLY
import com.lorvario.screenmirror.util.Constants.ID_YEARLY
import com.lorvario.screenmirror.util.Constants.PRICE_LIFE_TIME
import com.lorvario.screenmirror.util.Constants.PRICE_MONTHLY
import com.lorvario.screenmirror.util.Constants.PRICE_YEARLY
import com.lorvario.screenmirror.util.Constants.isFreeTrial
import com.lorvario.screenmirror.util.Constants.isFromIap
import com.lorvario.screenmirror.util.FirebaseInstance
import com.lorvario.screenmirror.util.IapCommon
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.haveNetworkConnection
import com.lorvario.screenmirror.util.scaleValueAnimation
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.show

import app.ads.AdState
import app.ads.InterstitialAdManager
import app.ads.InterstitialPreloader
import app.iap.ClickAction
import app.iap.PriceCallback

import app.ui.fragment.AdHolder

import app.cast.ui.AdsLoadingBinding
import databinding.IapBinding

import option.selectIapOption
import preload.PreloadListener

import java.util.ArrayList

/**
 * Glide loads the background image; prefUtil is only passed on to IapCommon.startConnect when
 * isFromIap is set.
 */
class IapFragment(
    private val glide: RequestManager,
    val prefUtil: PrefUtil
) : AdHolder<IapBinding>(IapBinding::inflate) {

    /**
     * The plan that continue buys; init sets it to iapItems[0], and every row or radio click
     * replaces it, so it is null only before init runs.
     */
    private var selectedItem: ItemIap? = null
    /**
     * Read from the KEY_TO_IAP argument; it is null when the fragment has no arguments, because
     * the safe call then skips the empty-string default.
     */
    var iapSource: String? = null

    /**
     * Bound to the inflated loading view in init and used only by the show listener to set the
     * loading label.
     */
    private var dialogBinding: AdsLoadingBinding? = null
    /**
     * Stays null when activity is null or when the setup in the try block throws before it is
     * assigned.
     */
    internal var loadingDialog: Dialog? = null
    /**
     * Index-aligned with iapItems and radioButtons: 0 is the yearly row, 1 monthly, 2 lifetime,
     * and selectIapOption receives one of these indices.
     */
    var itemLayouts = listOf<ViewGroup>()
    var radioButtons = listOf<RadioButton>()
    private var iapItems = listOf<ItemIap>()
    /**
     * Filled with five icon and label entries in init and then handed to
     * proFeatureView.startScrolling.
     */
    private val proFeatures = ArrayList<IapPro>()

    override fun init(view: View) = with(binding) {
        FirebaseInstance.logEvent("IAP_Show")
        glide.load(R.drawable.bg_iap_new).into(ivBackground)
        iapSource = arguments?.getString("KEY_TO_IAP", "")
        // Only the splash entry preloads the splash interstitial and logs its own event; the empty
        // lambda ignores the load result.
        if (iapSource == "KEY_FROM_SPLASH_TO_IAP") {
            InterstitialPreloader.preloadInterstitial(
                getString(R.string.admob_inter_splash_iap),
                activity
            ) { }
            FirebaseInstance.logEvent("Splash_IAP_Show")
        }
        val interAdId = getString(R.string.admob_inter_ids)
        // The general interstitial is requested only when a context exists and reports a network
        // connection; otherwise nothing is preloaded.
        context?.takeIf { it.haveNetworkConnection() }?.let {
            InterstitialAdManager.preloadInterstitial(
                interAdId,
                activity,
                PreloadListener { }
            )
        }

        // Yearly texts default to the plain renewal wording; with isFreeTrial the description
        // becomes text_then, a space, PRICE_YEARLY and text_then_year, e.g. a price "$19.99" gives
        // text_then + " $19.99" + text_then_year.
        var yearlyTitle = getString(R.string.yearly)
        var yearlyRenew = getString(R.string.text_renew_every_year)
        if (isFreeTrial) {
            yearlyTitle = getString(R.string.text_3_days_free_trial)
            yearlyRenew = getString(R.string.text_then) + " " + PRICE_YEARLY + getString(R.string.text_then_year)
        }

        // Order matters: index 0 is the yearly subscription, 1 the monthly subscription, 2 the
        // lifetime one-time product (INAPP), and every click handler below indexes into this list.
        iapItems = listOf(
            ItemIap(
                name = yearlyTitle,
                price = PRICE_YEARLY,
                productID = ID_YEARLY,
                productType = BillingClient.ProductType.SUBS,
                des = yearlyRenew
            ),
            ItemIap(
                name = getString(R.string.text_monthly),
                price = PRICE_MONTHLY,
                productID = ID_MONTHLY,
                productType = BillingClient.ProductType.SUBS,
                des = getString(R.string.text_renew_every_month)
            ),
            ItemIap(
                name = getString(R.string.text_lifetime),
                price = PRICE_LIFE_TIME,
                productID = ID_LIFE_TIME,
                productType = BillingClient.ProductType.INAPP,
                des = getString(R.string.text_onetime_payment)
            )
        )
        itemLayouts = listOf(rl3DaysItem, rlMonthly, rlLifeTime)

        radioButtons = listOf(rb3Days, rbMonthly, rbLifeTime)
        // Highlights row 0 up front to match selectedItem, which is set to iapItems[0] further
        // down.
        selectIapOption(this@IapFragment, 0)

        // Set initial button text
        tvContinue.text = if (isFreeTrial) {
            getString(R.string.text_start_free_trial)
        } else {
            getString(R.string.text_continue)
        }

        tvPriceYearly.show()
        // With isFromIap, billing is connected first and ClickAction 6 runs in its callback; the
        // price views are not filled in this branch.
        if (isFromIap) {
            activity?.let {
                IapCommon.startConnect(prefUtil, it) { ClickAction(this@IapFragment, 6)() }
            }
        } else {
            // If even one of the three prices is empty, all are requested through
            // queryProductDetails, and only while the fragment is attached to an activity.
            if (PRICE_YEARLY.isEmpty() || PRICE_MONTHLY.isEmpty() || PRICE_LIFE_TIME.isEmpty()) {
                if (activity != null) {
                    IapCommon.queryProductDetails(PriceCallback(this@IapFragment, 0))
                }
            } else {
                Log.d("TAGHFUUUUUGGGOPP", PRICE_YEARLY)
                Log.d("TAGHFUUUUUGGGOPP", PRICE_MONTHLY)
                Log.d("TAGHFUUUUUGGGOPP", PRICE_LIFE_TIME)
                // All three constants are non-empty here, so the price views are set at once.
                tvPriceYearly.text = PRICE_YEARLY
                tvPriceMonthly.text = PRICE_MONTHLY
                tvPriceLifetime.text = PRICE_LIFE_TIME
            }
        }

        // Plan name and description start on the yearly texts computed above, matching the default
        // selection.
        tvPlanName.text = yearlyTitle
        tvPlanDesc.text = yearlyRenew
        selectedItem = iapItems[0]
        // The legal text quotes the price constants as they are at this moment.
        showIapInfo()
        val b = binding
        // Each row and its radio button share one handler shape: set selectedItem by index, call
        // selectIapOption with that index, then rewrite the button, plan name and description; the
        // yearly handlers rebuild their text from isFreeTrial and PRICE_YEARLY at click time, so a
        // price filled in later is picked up.
        b.rbMonthly.setPreventDoubleClick {
            selectedItem = iapItems[1]
            selectIapOption(this@IapFragment, 1)
            // Update button and texts
            tvContinue.text = getString(R.string.text_continue)
            tvPlanName.text = getString(R.string.text_monthly)
            tvPlanDesc.text = getString(R.string.text_renew_every_month)
        }
        b.rb3Days.setPreventDoubleClick {
            selectedItem = iapItems[0]
            selectIapOption(this@IapFragment, 0)
            // Update button and texts
            if (isFreeTrial) {
                tvContinue.text = getString(R.string.text_start_free_trial)
            } else {
                tvContinue.text = getString(R.string.text_continue)
            }
            tvPlanName.text =
                getString(if (isFreeTrial) R.string.text_3_days_free_trial else R.string.yearly)
            tvPlanDesc.text = if (isFreeTrial) {
                getString(R.string.text_then) + " " + PRICE_YEARLY + getString(R.string.text_then_year)
            } else {
                getString(R.string.text_renew_every_year)
            }
        }
        b.rbLifeTime.setPreventDoubleClick {
            selectedItem = iapItems[2]
            selectIapOption(this@IapFragment, 2)
            // Update button and texts
            tvContinue.text = getString(R.string.text_continue)
            tvPlanName.text = getString(R.string.text_lifetime)
            tvPlanDesc.text = getString(R.string.text_onetime_payment)
        }
        b.rl3DaysItem.setPreventDoubleClick {
            selectedItem = iapItems[0]
            selectIapOption(this@IapFragment, 0)
            // Update button and texts
            if (isFreeTrial) {
                tvContinue.text = getString(R.string.text_start_free_trial)
            } else {
                tvContinue.text = getString(R.string.text_continue)
            }
            tvPlanName.text =
                getString(if (isFreeTrial) R.string.text_3_days_free_trial else R.string.yearly)
            tvPlanDesc.text = if (isFreeTrial) {
                getString(R.string.text_then) + " " + PRICE_YEARLY + getString(R.string.text_then_year)
            } else {
                getString(R.string.text_renew_every_year)
            }
        }
        b.rlMonthly.setPreventDoubleClick {
            selectedItem = iapItems[1]
            selectIapOption(this@IapFragment, 1)
            // Update button and texts
            tvContinue.text = getString(R.string.text_continue)
            tvPlanName.text = getString(R.string.text_monthly)
            tvPlanDesc.text = getString(R.string.text_renew_every_month)
        }
        b.rlLifeTime.setPreventDoubleClick {
            selectedItem = iapItems[2]
            selectIapOption(this@IapFragment, 2)
            // Update button and texts
            tvContinue.text = getString(R.string.text_continue)
            tvPlanName.text = getString(R.string.text_lifetime)
            tvPlanDesc.text = getString(R.string.text_onetime_payment)
        }
        // Returns without action while no plan is selected; otherwise starts the purchase for the
        // selected product ID and type, with an empty string as the third argument.
        b.tvContinue.setPreventDoubleClick {
            val item = selectedItem ?: return@setPreventDoubleClick
            activity?.let { IapCommon.queryPurchaseAsync(it, item.productID, "", item.productType) }
        }
        b.tvTermsConditions.setPreventDoubleClick {
            ClickAction(this@IapFragment, 7)()
        }
        b.tvPrivacyPolicy.setPreventDoubleClick {
            ClickAction(this@IapFragment, 8)()
        }
        Log.d("TABDBbdbdb", AdState.isPremium.toString())
        // Close leaves for the main screen (from the splash, behind its interstitial) or goes back;
        // system back finishes the activity when the paywall came from the splash, else goes back.
        b.ivClose.setPreventDoubleClick {
            ClickAction(this@IapFragment, 4)()
        }

        onSubscribeSystemBack {
            ClickAction(this@IapFragment, 5)()
        }
        // The dialog ignores back presses and outside taps; if inflation or setup throws, the
        // catch block ends setup, leaving dialogBinding and possibly loadingDialog null.
        try {
            val inflater = LayoutInflater.from(activity)
            val dialogView = inflater.inflate(R.layout.dialog_ads_loading, null)

            loadingDialog = activity?.let {
                Dialog(it).apply {
                    setContentView(dialogView)
                    setCancelable(false)

                    // Set dialog window properties
                    window?.apply {
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setGravity(Gravity.CENTER)
                        // Width is 80% of the screen in integer pixels, e.g. a 1080 px wide
                        // display gives (1080 * 8) / 10 = 864.
                        setLayout(
                            (resources.displayMetrics.widthPixels * 8) / 10,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }
            dialogBinding = AdsLoadingBinding.bind(dialogView)
            // The loading label is set each time the dialog is shown rather than when it is
            // created.
            loadingDialog?.setOnShowListener {
                dialogBinding?.apply {
                    tvLoading.text = getString(R.string.loading_ads)
                }

            }
        } catch (e: Exception) {

        }

        b.rlContinue.scaleValueAnimation()

        proFeatures.add(IapPro(R.drawable.ic_pro_1, getString(R.string.text_remove_all_ads)))
        proFeatures.add(IapPro(R.drawable.ic_pro_2, getString(R.string.text_unlimited_screen_mirroring)))
        proFeatures.add(IapPro(R.drawable.ic_pro_3, getString(R.string.text_screen_mirroring_in_highest_quality)))
        proFeatures.add(IapPro(R.drawable.ic_pro_4, getString(R.string.tv_remote_control)))
        proFeatures.add(IapPro(R.drawable.ic_pro_5, getString(R.string.text_unlimited_photo_video_audio)))
        // Runs after all five entries are added, so the scrolling view starts with the full list.
        b.proFeatureView.startScrolling(proFeatures)
    }

    /**
     * The plans' legal text, with the prices known at the moment. PriceViewUpdater shows it again
     * once billing has answered, so a price still empty when the screen opens is filled in then.
     */
    fun showIapInfo() {
        binding.tvIapInfo.text = iapInfoText()
    }

    /**
     * The video is set up again on every resume, so it plays whenever the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        val b = binding
        b.videoView.apply {
            setVideoURI(Uri.parse("android.resource://${activity?.packageName}/${R.raw.wow}"))
            start()
            // Looping and zero volume are applied in the prepared callback, because the
            // MediaPlayer is only handed over there.
            setOnPreparedListener {
                it.isLooping = true
                it.setVolume(0f, 0f)
            }
        }

    }

    /**
     * No observers are registered for this screen.
     */
    override fun onSubscribeObserver(view: View) {


    }
}

/** The plans' legal text (IapFragment, Iap2Fragment, PremiumFragment), quoting the prices known at the moment. */
fun iapInfoText(): String =
    "- Subscribed users have unlimited access to all premium features of the app without being bothered by ads.\n" +
        "- On the contrary, non-subscribed users can still use the app but have to watch ads to be able to access and use premium features.\n" +
        "- Users can subscribe to a Yearly subscription for $PRICE_YEARLY/year to use all premium features and no ads. The subscription will automatically renew every year and can be canceled at any time on the Google Play store.\n" +
        "- Users can subscribe to a Monthly subscription for $PRICE_MONTHLY/month to use all premium features and no ads. The subscription will automatically renew every month and can be canceled at any time on the Google Play store.\n" +
        "In addition, users can purchase the entire Lifetime app for a one-time payment ($PRICE_LIFE_TIME) and can be canceled at any time to use all premium features and no ads.\n" +
        "- Upon confirmation of purchase, payment will be charged to your Google account.\n" +
        "- Subscriptions will automatically renew unless you turn this feature off at least 24 hours before the end of the current period. \n" +
        "- Your account will be charged for renewal within 24 hours prior to the end of the current period, and the cost of the renewal will be determined.\n" +
        "- If there is any unused portion of a free trial period, it will be forfeited when you purchase a subscription to the product.\n" +
        "- Users can manage their subscriptions and turn off auto-renewal by going to their account settings after purchase.\n" +
        "- Please note that uninstalling the app does not cancel your subscription.\n" +
        "- To cancel a subscription on your Android phone or tablet:\n" +
        "1: Open the Google Play Store on your phone or tablet.\n" +
        "2: Check that you are correctly signed in to your Google Account.\n" +
        "3: Tap the Subscriptions Menu and select the subscription you want to cancel.\n" +
        "4: Tap Cancel Subscription"
