/*
 * Shows the purchase screen with fixed plan prices from Constants, along with weekly equivalents
 * labelled with the localized "week" string. Taps on the month, year and lifetime icons, the buy
 * label, close, terms and privacy go to Iap2ClickHandler, each with its own integer code. Both
 * banner images are loaded through the injected Glide RequestManager. productId and productType
 * start at the yearly subscription and are public, so other code can read or change the chosen
 * product.
 */
package com.lorvario.screenmirror.ui.iap

import android.view.View

import app.ui.fragment.AdHolder
import app.iap.Iap2BindingInflater
import app.iap.Iap2ClickHandler
import app.cast.ui.PremiumBinding2

import lorvario.miracast.screenmirroring.casttotv.R

import com.bumptech.glide.RequestManager
import com.lorvario.screenmirror.util.Constants.ID_YEARLY
import com.lorvario.screenmirror.util.Constants.PRICE_LIFE_TIME
import com.lorvario.screenmirror.util.Constants.PRICE_MONTHLY
import com.lorvario.screenmirror.util.Constants.PRICE_WEEK_038
import com.lorvario.screenmirror.util.Constants.PRICE_WEEK_247
import com.lorvario.screenmirror.util.Constants.PRICE_YEARLY
import com.lorvario.screenmirror.util.PrefUtil
import com.lorvario.screenmirror.util.gone
import com.lorvario.screenmirror.util.setPreventDoubleClick
import com.lorvario.screenmirror.util.setPreventDoubleClickScaleView

import javax.inject.Inject

class Iap2Fragment @Inject constructor(
        val glide: RequestManager,
        prefUtil: PrefUtil
) : AdHolder<PremiumBinding2>(
    Iap2BindingInflater
) {

    /**
     * Defaults to the yearly product, so a purchase started without a plan tap uses that plan.
     */
    var productId: String = ID_YEARLY
    var productType: String = "subs"

    override fun init(view: View) {
        with(binding) {
            priceMonthText.text = PRICE_MONTHLY

            priceYearText.text = PRICE_YEARLY
            priceLifeText.text = PRICE_LIFE_TIME

            // For example, this gives the weekly price value, a slash, and the translated word,
            // such as "<price>/week".
            weekMonthText.text = "$PRICE_WEEK_038/${getString(R.string.week)}"
            weekYearText.text = "$PRICE_WEEK_247/${getString(R.string.week)}"

            monthIcon.setPreventDoubleClick {
                Iap2ClickHandler(this@Iap2Fragment, 0).invoke()
            }

            yearIcon.setPreventDoubleClick {
                Iap2ClickHandler(this@Iap2Fragment, 1).invoke()

            }
            lifetimeIcon.setPreventDoubleClick {
                Iap2ClickHandler(this@Iap2Fragment, 2).invoke()

            }

            // The buy label has an explicit 2000 ms double-tap window, so taps repeated within two
            // seconds do not run its handler again.
            buyLabel.setPreventDoubleClickScaleView(2000L) {
                Iap2ClickHandler(this@Iap2Fragment, 3).invoke()
            }

            closeButton.setPreventDoubleClick {
                Iap2ClickHandler(this@Iap2Fragment, 4).invoke()
            }

            termsText.setPreventDoubleClick {
                Iap2ClickHandler(this@Iap2Fragment, 5).invoke()
            }

            privacyPolicyText.setPreventDoubleClick {
                Iap2ClickHandler(this@Iap2Fragment, 6).invoke()
            }

            glide.load(R.drawable.img_banner_top_iap).into(bannerImage)
            glide.load(R.drawable.img_banner_iap_d).into(background)


            // The watch-ads option is always hidden on this screen.
            watchAdsText.gone()

            descriptionText.text = iapInfoText()
        }
    }

    override fun onSubscribeObserver(view: View) {

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
