/*
 * Shows weekly, monthly, yearly and lifetime prices from the price constants, marks lifetime as
 * the default choice, and routes row, Buy and link clicks. productId and productType hold the
 * chosen product: selectLifetimeOption writes the lifetime INAPP values and restyles the rows,
 * while the weekly, monthly, yearly and Buy clicks pass this fragment and an index to
 * PremiumClickHandler. The legal text comes from iapInfoText.
 */
package com.lorvario.screenmirror.ui.iap

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View

import lorvario.miracast.screenmirroring.casttotv.R

import com.android.billingclient.api.BillingClient
import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.Constants.ID_LIFE_TIME
import com.lorvario.screenmirror.util.Constants.PRICE_LIFE_TIME
import com.lorvario.screenmirror.util.Constants.PRICE_MONTHLY
import com.lorvario.screenmirror.util.Constants.PRICE_WEEK
import com.lorvario.screenmirror.util.Constants.PRICE_YEARLY
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView

import app.cast.ui.PremiumBinding
import app.iap.PremiumBindingInflater
import app.iap.PremiumClickHandler

import app.cast.callbacks2.ComponentFragment

/**
 * Plan picker with weekly, monthly, yearly and lifetime prices. Only the lifetime option has
 * selection logic here; the other rows and Buy go through PremiumClickHandler.
 */
class PremiumFragment : ComponentFragment<PremiumBinding>(PremiumBindingInflater,10) {
    /**
     * lateinit, so it must be assigned before init runs; init loads two banner images through it
     * and would otherwise throw.
     */
    lateinit var glide : RequestManager
    /**
     * Start on the lifetime product, the same values selectLifetimeOption writes.
     */
    var productId: String = ID_LIFE_TIME
    var productType: String = BillingClient.ProductType.INAPP

    override fun init(view: View) = with(binding) {
        // Example: with PRICE_WEEK "$2.99" and the week string "week", the label reads
        // "$2.99/week".
        tvPriceWeek.text = "$PRICE_WEEK/${getString(R.string.week)}"
        tvTry.text = "${getString(R.string.try_out_7_days_for)} $PRICE_WEEK"

        tvPriceMonth.text = PRICE_MONTHLY
        tvPriceYear.text = PRICE_YEARLY
        tvPriceLife.text = PRICE_LIFE_TIME

        glide.load(R.drawable.img_banner_iap_d).into(binding.ivBg)
        glide.load(R.drawable.img_banner_iap_d).into(binding.ivBg2)
        // Called before the listeners are attached, so the lifetime row is highlighted when the
        // screen opens.
        selectLifetimeOption()

        binding.viewWeekly.setPreventDoubleClick {
            PremiumClickHandler(this@PremiumFragment, 0)()
        }
        binding.viewMonthly.setPreventDoubleClick {
            PremiumClickHandler(this@PremiumFragment, 1)()
        }
        binding.viewYearly.setPreventDoubleClick {
            PremiumClickHandler(this@PremiumFragment, 2)()
        }
        binding.viewLife.setPreventDoubleClick {
            selectLifetimeOption()
        }
        // Buy passes 2000L to the scale-view click guard; the other scale-view calls here use its
        // default.
        binding.tvBuyNow.setPreventDoubleClickScaleView(2000L) {
            PremiumClickHandler(this@PremiumFragment, 4)()
        }
        // Two pairs of views open the terms and privacy URL resources, each through an ACTION_VIEW
        // intent.
        binding.tvTearm.setPreventDoubleClickScaleView {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url))))
        }
        binding.tvPriacy.setPreventDoubleClickScaleView {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))))
        }
        binding.tvTermsConditions.setPreventDoubleClick {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url))))
        }
        binding.tvPrivacyPolicy.setPreventDoubleClick {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))))

        }
        binding.tvOther.setPreventDoubleClickScaleView {

        }
        // Same legal text as IapFragment, with the prices as known when init runs.
        tvDes.text = iapInfoText()

    }

    override fun onSubscribeObserver(view: View) {

    }

    /**
     * Restyles only the lifetime, monthly and yearly rows; the weekly row's look is left as it is.
     */
    fun selectLifetimeOption() {
        productId = ID_LIFE_TIME
        productType = BillingClient.ProductType.INAPP

        binding.let { layout ->
            // Highlight the lifetime option
            layout.viewLife.setBackgroundResource(R.drawable.bg_choose_option_2)

            // Change the colors of specific text views for selected state
            layout.tvLife.setTextColor(Color.parseColor("#FFFFFF"))
            layout.tvPriceLife.setTextColor(Color.parseColor("#FFFFFF"))
            layout.tvOneTimePayment.setTextColor(Color.parseColor("#FFFFFF"))
            layout.tvOne.setTextColor(Color.parseColor("#FFFFFF"))

            // Reset other sections to the unselected state
            layout.viewMonthly.setBackgroundResource(R.drawable.bg_un_choose_option2)
            // Unselected rows use #8E8E8E for labels and renewal lines and #2689FA for the price
            // and plan texts.
            layout.tvMonth.setTextColor(Color.parseColor("#8E8E8E"))
            layout.tvPriceMonth.setTextColor(Color.parseColor("#2689FA"))
            layout.tvRenewMonth.setTextColor(Color.parseColor("#8E8E8E"))
            layout.tvMonthly.setTextColor(Color.parseColor("#2689FA"))

            layout.viewYearly.setBackgroundResource(R.drawable.bg_un_choose_option2)
            layout.tvYear2.setTextColor(Color.parseColor("#8E8E8E"))
            layout.tvPriceYear.setTextColor(Color.parseColor("#2689FA"))
            layout.tvRenewYear.setTextColor(Color.parseColor("#8E8E8E"))
            layout.tvYearly.setTextColor(Color.parseColor("#2689FA"))
        }
    }


}
