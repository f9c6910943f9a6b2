/*
 * Drives the purchase dialog's controls: one `when` on [actionId] handles plan selection, starting
 * a purchase, closing with an optional interstitial, the two-step watch-ads flow, and opening the
 * terms and policy pages. All state is shared through the [IapDialog] passed in. Plan taps write
 * `selectedProductId` and `productType`, which the buy action later reads. Close and reward flows
 * end by dismissing the dialog and calling its `resultCallback`. Actions 5 and 8 build further
 * instances of this class as callbacks.
 */
package app.iap

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import app.ads.AdState
import app.ads.InterstitialAdManager
import app.ads.RewardAdHelper
import app.ads.listener.AdFullScreenListener
import logging.Logger2
import lorvario.miracast.screenmirroring.casttotv.R
import com.android.billingclient.api.BillingClient
import com.lorvario.screenmirror.util.Constants
import com.lorvario.screenmirror.util.IapCommon

/**
 * Click handlers of [IapDialog]; [actionId] selects which one runs.
 */
class IapClickAction(
    private val dialog: IapDialog,
    private val actionId: Int
) : Function0<Unit> {

    /**
     * Implementing `Function0` lets an instance go wherever a `() -> Unit` is expected, as with
     * the buy label's click and the reward-ad callbacks.
     */
    override fun invoke() = handleClick()

    private fun handleClick() {
        // Ids 0–9 match the branches below; 10 and any other id fall to the `else` branch.
        when (actionId) {
            0 -> {
                // Each plan branch sets the product id and type that action 3 later sends to
                // `IapCommon.queryPurchaseAsync`. It also styles that plan's icon and three texts
                // as chosen and the other two plans as unchosen, so only one plan looks selected
                // after any tap.
                dialog.selectedProductId = Constants.ID_MONTHLY
                dialog.productType = BillingClient.ProductType.SUBS
                dialog.binding.apply {
                    dialog.binding.monthIcon.setImageResource(R.drawable.ic_choose_option)
                    monthlyText.setTextColor(Color.parseColor("#FFFFFF"))
                    priceMonthText.setTextColor(Color.parseColor("#FFFFFF"))
                    weekMonthText.setTextColor(Color.parseColor("#FFFFFF"))
                    yearIcon.setImageResource(R.drawable.bg_un_choose_option)
                    yearlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceYearText.setTextColor(Color.parseColor("#2689FA"))
                    weekYearText.setTextColor(Color.parseColor("#2689FA"))
                    lifetimeIcon.setImageResource(R.drawable.bg_un_choose_option)
                    lifeText.setTextColor(Color.parseColor("#2689FA"))
                    priceLifeText.setTextColor(Color.parseColor("#2689FA"))
                    weekLifeText.setTextColor(Color.parseColor("#2689FA"))
                }
            }

            1 -> {
                dialog.selectedProductId = Constants.ID_YEARLY
                dialog.productType = BillingClient.ProductType.SUBS
                dialog.binding.apply {
                    dialog.binding.yearIcon.setImageResource(R.drawable.ic_choose_option)
                    yearlyText.setTextColor(Color.parseColor("#FFFFFF"))
                    priceYearText.setTextColor(Color.parseColor("#FFFFFF"))
                    weekYearText.setTextColor(Color.parseColor("#FFFFFF"))
                    monthIcon.setImageResource(R.drawable.bg_un_choose_option)
                    monthlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceMonthText.setTextColor(Color.parseColor("#2689FA"))
                    weekMonthText.setTextColor(Color.parseColor("#2689FA"))
                    lifetimeIcon.setImageResource(R.drawable.bg_un_choose_option)
                    lifeText.setTextColor(Color.parseColor("#2689FA"))
                    priceLifeText.setTextColor(Color.parseColor("#2689FA"))
                    weekLifeText.setTextColor(Color.parseColor("#2689FA"))
                }
            }

            2 -> {
                dialog.selectedProductId = Constants.ID_LIFE_TIME
                // Only the lifetime plan uses `INAPP`; monthly and yearly use `SUBS`.
                dialog.productType = BillingClient.ProductType.INAPP
                dialog.binding.apply {
                    dialog.binding.lifetimeIcon.setImageResource(R.drawable.ic_choose_option)
                    lifeText.setTextColor(Color.parseColor("#FFFFFF"))
                    priceLifeText.setTextColor(Color.parseColor("#FFFFFF"))
                    weekLifeText.setTextColor(Color.parseColor("#FFFFFF"))
                    yearIcon.setImageResource(R.drawable.bg_un_choose_option)
                    yearlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceYearText.setTextColor(Color.parseColor("#2689FA"))
                    weekYearText.setTextColor(Color.parseColor("#2689FA"))
                    monthIcon.setImageResource(R.drawable.bg_un_choose_option)
                    monthlyText.setTextColor(Color.parseColor("#2689FA"))
                    priceMonthText.setTextColor(Color.parseColor("#2689FA"))
                    weekMonthText.setTextColor(Color.parseColor("#2689FA"))
                }
            }

            3 -> {
                // Runs nothing when the dialog has no activity. The purchase query always uses
                // whatever plan was last tapped, or the dialog's yearly/SUBS defaults if none was.
                Constants.isRestart = false
                dialog.activity?.let {
                    IapCommon.queryPurchaseAsync(
                        it,
                        dialog.selectedProductId,
                        "",
                        dialog.productType
                    )
                }
            }

            4 -> {
                // Dismisses first, then reports `showWatchAds` as the result: true exactly when
                // the watch-ads offer was enabled.
                dialog.dismiss()
                if (!dialog.showWatchAds) {
                    dialog.resultCallback.invoke(false)
                } else {
                    dialog.resultCallback.invoke(true)
                }
            }

            5 -> {
                // Every close path goes through action 4, either right away or once the
                // interstitial ends or fails to show.
                val callback = IapClickAction(dialog, 4)
                // Non-premium users see an interstitial before the dialog closes
                if (InterstitialAdManager.shouldShowInterstitial() && !AdState.isPremium && !dialog.prefUtil.isPremium) {
                    // Only the no-ad and failed-to-show paths clear `isAdShowing` here; the
                    // dismissed path only runs the callback.
                    AdState.isAdShowing = true
                    InterstitialAdManager.showInterstitial(dialog.activity, object : AdFullScreenListener {
                        override fun onAdDismissedFullScreenContent() = callback()
                        override fun onAdShowedFullScreenContent() {}
                        override fun onAdFailedToShowFullScreenContent() {
                            callback()
                            AdState.isAdShowing = false
                        }
                        override fun onAdClick() {}
                        override fun onAdImpression() {}
                    })
                } else {
                    callback()
                    AdState.isAdShowing = false
                }

            }

            6 -> {
                // `watchAdsStep` lives on the dialog, so the count carries over between the new
                // instances that action 8 creates on each tap. The first call moves 1 to 2 and
                // changes the text while the dialog stays open. A later call dismisses it and
                // reports false.
                if (dialog.watchAdsStep == 1) {
                    dialog.watchAdsStep = 2
                    dialog.binding.watchAdsText.text =
                        dialog.getString(R.string.watch_1_ads_to_try_premium_for_1time)
                } else {
                    dialog.dismiss()
                    dialog.resultCallback.invoke(false)
                }
            }

            7 -> {
                if (dialog.watchAdsStep == 1) {
                    dialog.watchAdsStep = 2
                    dialog.binding.watchAdsText.text =
                        dialog.getString(R.string.watch_1_ads_to_try_premium_for_1time)
                } else {
                    dialog.dismiss()
                    dialog.resultCallback.invoke(false)
                }
            }

            // Hands the reward helper two fresh instances with ids 6 and 7. Both branches behave
            // the same, so either callback advances the same step counter.
            8 -> RewardAdHelper.showRewardAd(
                dialog.activity,
                IapClickAction(dialog, 6),
                IapClickAction(dialog, 7)
            )

            9 -> {
                // Any exception from parsing or from `startActivity` is only logged, and the
                // dialog stays open.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://apps.example/terms-of-use")
                    dialog.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvTermsConditions: ", e.message, "TAG")
                }
            }

            else -> {
                // Same pattern as action 9 for the policy page; a failure is logged under a
                // different tag.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://apps.example/policy/screen-mirroring-policy")
                    dialog.startActivity(intent)
                } catch (e: Exception) {
                    Logger2.logMessage("tvPrivacyPolicy: ", e.message, "TAG")
                }
            }
        }
    }
}
